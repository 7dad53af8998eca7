package core

import unnamed.ModuleDao

/**
 * The store of scanned modules: the SDK's module DAO (the `module` table, serial to hardware
 * address) that unnamed.saveProperty and saveProperties write scan results to, as ScanCoroutine
 * passes it (under the names PropertyStore and sync.PropertySynchronizer).
 */
class ObserverRegistry(@JvmField val database: ModuleDao)
