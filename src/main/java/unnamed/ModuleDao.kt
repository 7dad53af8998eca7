package unnamed

// The module DAO: Database.cacheDao() hands out DatabaseHolder (Database_Impl keeps it as _moduleDao).
typealias ModuleDao = unnamed.DatabaseHolder
