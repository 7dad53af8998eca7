package cleanup

import unnamed.ConfigDao

/** Holds the config DAO through which the BLE config check deletes configs older than the policy age. */
class ConfigCleaner {
    @JvmField var configDao: ConfigDao? = null
}
