package unnamed

// The module DAO the SDK component provides (ClientProvider id 6: Database.cacheDao()).
typealias HardwareInfoRepository = unnamed.DatabaseHolder
