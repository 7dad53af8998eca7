// Stands in for a component runtime's job scheduler (library internals under an invented name).
package workers

interface JobScheduler
