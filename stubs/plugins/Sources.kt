// Stands in for a component runtime's event, data and action sources (library internals under invented names).
package plugins

interface EventSource

interface DataSource

interface ActionSource
