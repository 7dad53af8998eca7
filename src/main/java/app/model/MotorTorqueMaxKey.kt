package app.model

/** Singleton key labelled "motor_torque_max". Every instance is equal, with a fixed hash. */
data object MotorTorqueMaxKey : Labeled {
    override fun getLabel(): String = "motor_torque_max"

    override fun toString(): String = "MotorTorqueMax"
}
