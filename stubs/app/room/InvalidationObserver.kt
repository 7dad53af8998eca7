// Stands in for Room paging's table observer under the name app.room.InvalidationObserver: the
// observer of WorkerStore (app.data.work), which tells its callback of a change to the tables.
package app.room

typealias InvalidationObserver = app.data.work.WorkerStore.TableObserver
