// Stands in for androidx.work's Configuration under the invented name work.WorkConfiguration.
package work

typealias WorkConfiguration = androidx.work.Configuration
