// Stands in for androidx.work's Configuration.Provider under a shrunk name: an application that is
// one gives WorkManager its configuration when WorkManager starts on demand.
package work

typealias WorkConfigProvider = androidx.work.Configuration.Provider
