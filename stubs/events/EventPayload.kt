// Stands in for the event a library's controller dispatches, under the invented package `events`.
package events

interface EventPayload
