package unnamed

/** A numeric vehicle property: read and/or written as a number in its unit (ReadWriteInfo3, ReadOnlyReadInfo, WriteOnlyInfo). */
sealed interface NumericInfo : RangeSource {
    val unitIdentifier: String
}

/** A numeric property that is written in steps (ReadWriteInfo3, through ConnectionSource). */
sealed interface DataSource : NumericInfo {
    val writeInfo: StepRange?
}

/** A numeric property written in steps, with no read info (WriteOnlyInfo). */
sealed interface SettingDescriptor : NumericInfo {
    val writeInfo: StepRange
}

/** A state property that can be read (ReadOnly, ReadWriteInfo); extra is its write info, if any. */
sealed interface ReadOnlyInfo : VehicleSource {
    val readInfo: StateSet
    val extra: StatesWithDefault?

    override val range: Any?
        get() = readInfo
    override val state: StatesWithDefault?
        get() = extra
}

/** A state property that can be read and written (ReadWriteInfo). */
sealed interface StateSource : ReadOnlyInfo {
    val writeInfo: StatesWithDefault

    override val extra: StatesWithDefault?
        get() = writeInfo
}

/** A state's write info: the registry ids it is written under and its byte positions. */
typealias ValueSource = FetchRoutesContinuation

/** One state a state property can take: PropertyState, by its identifier and raw value. */
typealias EnumVariantData = PropertyState

// The same property kinds under the names their readers give them.
typealias PropertyInfo = RangeSource
typealias RangeValue = RangeInfo
typealias FieldDescriptor = NumericInfo
typealias WriteInfo = RawData
typealias FeatureReadWrite = ReadWrite
typealias FeatureWriteOnly = WriteOnlyInfo2
typealias StateReadWrite = ReadWriteInfo

// The same property model under the names CmSdkTaskHolder gives it.
typealias NumericReadInfo = CalculatedRange
typealias NumericWriteInfo = StepRange
typealias RawReadInfo = RawRegistryData
typealias RawWriteInfo = RawData
typealias StateReadInfo = StateSet
typealias StateWriteInfo = StatesWithDefault
typealias ReadNumericProperty = ReadOnlyReadInfo
typealias ReadWriteNumericProperty = ReadWriteInfo3
typealias WriteNumericProperty = WriteOnlyInfo
internal typealias ReadRawProperty = ReadOnlyCharacteristic
typealias ReadWriteRawProperty = ReadWrite
typealias WriteRawProperty = WriteOnlyInfo2
typealias ReadStateProperty = ReadOnly
typealias ReadWriteStateProperty = ReadWriteInfo
internal typealias WriteStateProperty = WriteOnlyCharacteristic
