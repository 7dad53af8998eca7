package unnamed

// The session DAO the SDK component provides (ClientProvider id 4: Database.sessionDao()).
typealias RecordDao = unnamed.PropertyDao
