/*
 * Defines a registration contract, a base encoder whose handle method always throws, a set of
 * member-less record classes, and singleton encoder classes that add nothing beyond their shared
 * INSTANCE. The record classes can be told apart only by their Class objects, which is all
 * register takes as the type. Every encoder here inherits the same handle, so any value passed to
 * one of them, null included, ends in the exception from Exceptions.unsupported, and the context
 * argument is never read. Which record goes with which encoder is decided by the caller of
 * register, not by anything in these declarations.
 */
package unnamed

/**
 * The record types and their encoders that MainDispatcher.registerTypeAdapters pairs in a registry;
 * nothing else in the app names them. Like the encoders registered beside them
 * (ErrorRethrower, ThrowingHandler, ...), each one is the encoder of a type that must never be
 * written: it throws, built from the value.
 */
interface AdapterRegistry {
    /**
     * Receives a type and the encoder for its values; what a repeated type does depends on the
     * implementation.
     */
    fun register(type: Class<*>, encoder: ErrorHandler)
}

/**
 * Declared abstract only to stop direct instantiation; it has no abstract members, so a subclass
 * needs nothing but its singleton.
 */
abstract class RejectingEncoder : ErrorHandler {
    override fun handle(value: Any?, context: Any?) {
        // Builds the exception from the value alone and throws it, so handle never returns
        // normally for any input.
        throw Exceptions.unsupported(value)
    }
}

/**
 * Each record class has no fields, constructor parameters or methods; only its Class object
 * distinguishes it from the others.
 */
class EncodedRecord1
class EncodedRecord2
class EncodedRecord3
class EncodedRecord5
class EncodedRecord6
class EncodedRecord7
class EncodedRecord8
class EncodedRecord9
class EncodedRecord10
class EncodedRecord11
class EncodedRecord12
class EncodedRecord13
class EncodedRecord14
class EncodedRecord15
class EncodedRecord16
class EncodedRecord17
class EncodedRecord18
class EncodedRecord19
class EncodedRecord20
class EncodedRecord21
class EncodedRecord22
class EncodedRecord23
class EncodedRecord24
class EncodedRecord25
class EncodedRecord26
class EncodedRecord27
class EncodedRecord28
class EncodedRecord29
class EncodedRecord30
class EncodedRecord31
class EncodedRecord32
class EncodedRecord33
class EncodedRecord34
class EncodedRecord35
class EncodedRecord36
class EncodedRecord37
class EncodedRecord38
class EncodedRecord39
class EncodedRecord40
class EncodedRecord41
class EncodedRecord42
class EncodedRecord43
class EncodedRecord44
class EncodedRecord45
class EncodedRecord46
class EncodedRecord47
class EncodedRecord48
class EncodedRecord49
class EncodedRecord50
class EncodedRecord51
class EncodedRecord52
class EncodedRecord53
class EncodedRecord54
class EncodedRecord55
class EncodedRecord56
class EncodedRecord57
class EncodedRecord58
class EncodedRecord59
class EncodedRecord60
class EncodedRecord61
class EncodedRecord62
class EncodedRecord63
class EncodedRecord64
class EncodedRecord65
class EncodedRecord66
class EncodedRecord67
class EncodedRecord68
class EncodedRecord69
class EncodedRecord70
class EncodedRecord71
class EncodedRecord72
class EncodedRecord73
class EncodedRecord74
class EncodedRecord75
class EncodedRecord76
class EncodedRecord77
class EncodedRecord78
class EncodedRecord79
class EncodedRecord80
class EncodedRecord81
class EncodedRecord82
class EncodedRecord83
class EncodedRecord84
class EncodedRecord85
class EncodedRecord86
class EncodedRecord87
class EncodedRecord88
class EncodedRecord89
class EncodedRecord90
class EncodedRecord91
class EncodedRecord92
class EncodedRecord93
class EncodedRecord94
class EncodedRecord95
class EncodedRecord96
class EncodedRecord97
class EncodedRecord98
class EncodedRecord99
class EncodedRecord100
class EncodedRecord101
class EncodedRecord102
class EncodedRecord103
class EncodedRecord104
class EncodedRecord105
class EncodedRecord106
class EncodedRecord107
class EncodedRecord108
class EncodedRecord109
class EncodedRecord110
class EncodedRecord111
class EncodedRecord112
class EncodedRecord113
class EncodedRecord114
class EncodedRecord115
class EncodedRecord116
class EncodedRecord117
class EncodedRecord118
class EncodedRecord119
class EncodedRecord120
class EncodedRecord121
class EncodedRecord122
class EncodedRecord123
class EncodedRecord124
class EncodedRecord125
class EncodedRecord126
class EncodedRecord127
class EncodedRecord128
class EncodedRecord129
class EncodedRecord130
class EncodedRecord131
class EncodedRecord132
class EncodedRecord133
class EncodedRecord134
class EncodedRecord135
class EncodedRecord136
class EncodedRecord137
class EncodedRecord138
class EncodedRecord139
class EncodedRecord140
class EncodedRecord141
class EncodedRecord142
class EncodedRecord143
class EncodedRecord144
class EncodedRecord145
class EncodedRecord146
class EncodedRecord147
class EncodedRecord148
class EncodedRecord149
class EncodedRecord150
class EncodedRecord151
class EncodedRecord152
class EncodedRecord153
class EncodedRecord154
class EncodedRecord155
class EncodedRecord156
class EncodedRecord157
class EncodedRecord158
class EncodedRecord159
class EncodedRecord160
class EncodedRecord161
class EncodedRecord162
class EncodedRecord163
class EncodedRecord164
class EncodedRecord165
class EncodedRecord166
class EncodedRecord167
class EncodedRecord168
class EncodedRecord169
class EncodedRecord170
class EncodedRecord171
class EncodedRecord172
class EncodedRecord173
class EncodedRecord174
class EncodedRecord175
class EncodedRecord176
class EncodedRecord177
class EncodedRecord178
class EncodedRecord179
class EncodedRecord180
class EncodedRecord181
class EncodedRecord182
class EncodedRecord183
class EncodedRecord184
class EncodedRecord185
class EncodedRecord186
class EncodedRecord187
class EncodedRecord188
class EncodedRecord189
class EncodedRecord190
class EncodedRecord191
class EncodedRecord192
class EncodedRecord193
class EncodedRecord194
class EncodedRecord195
class EncodedRecord196
class EncodedRecord197
class EncodedRecord198
class EncodedRecord199
class EncodedRecord200

class Adapter1 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter1() } }
class Adapter2 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter2() } }
class Adapter3 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter3() } }
class Adapter8 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter8() } }
class Adapter9 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter9() } }
class Adapter10 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter10() } }
/**
 * Despite its name, this class registers nothing; it is a singleton whose handle throws, exactly
 * like the Adapter classes around it.
 */
class ErrorRegistrar private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = ErrorRegistrar() } }
class Adapter12 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter12() } }
class Adapter14 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter14() } }
class Adapter15 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter15() } }
/**
 * Holds no chain of handlers; like its neighbours, its only behaviour is the inherited throwing
 * handle.
 */
class ThrowingHandlerChain private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = ThrowingHandlerChain() } }
class Adapter17 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter17() } }
class Adapter18 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter18() } }
class Adapter20 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter20() } }
class Adapter21 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter21() } }
class Adapter22 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter22() } }
class Adapter23 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter23() } }
class Adapter24 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter24() } }
class Adapter25 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter25() } }
class Adapter27 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter27() } }
class Adapter29 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter29() } }
class Adapter31 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter31() } }
class Adapter32 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter32() } }
class Adapter33 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter33() } }
class Adapter34 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter34() } }
class Adapter35 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter35() } }
class Adapter36 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter36() } }
class Adapter38 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter38() } }
class Adapter39 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter39() } }
class Adapter40 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter40() } }
class Adapter41 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter41() } }
class Adapter42 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter42() } }
class Adapter43 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter43() } }
class Adapter45 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter45() } }
class Adapter46 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter46() } }
class Adapter47 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter47() } }
class Adapter49 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter49() } }
class Adapter50 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter50() } }
class Adapter52 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter52() } }
class Adapter53 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter53() } }
class Adapter54 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter54() } }
class Adapter56 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter56() } }
class Adapter58 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter58() } }
/**
 * Same shape as the surrounding adapters: a lone INSTANCE with the inherited throwing handle, and
 * no registration logic of its own.
 */
class TypeRegistrar private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = TypeRegistrar() } }
class Adapter60 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter60() } }
class Adapter61 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter61() } }
class Adapter63 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter63() } }
class Adapter64 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter64() } }
class Adapter65 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter65() } }
class Adapter66 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter66() } }
class Adapter67 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter67() } }
class Adapter68 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter68() } }
class Adapter69 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter69() } }
class Adapter70 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter70() } }
class Adapter71 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter71() } }
class Adapter72 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter72() } }
class Adapter73 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter73() } }
class Adapter74 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter74() } }
class Adapter75 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter75() } }
class Adapter76 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter76() } }
class Adapter78 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter78() } }
class Adapter80 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter80() } }
class Adapter81 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter81() } }
class Adapter82 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter82() } }
class Adapter83 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter83() } }
class Adapter84 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter84() } }
class Adapter87 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter87() } }
class Adapter90 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter90() } }
class Adapter91 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter91() } }
class Adapter92 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter92() } }
class Adapter93 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter93() } }
/**
 * Encodes nothing, whatever its name says: every call to handle throws.
 */
class BindingsEncoder private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = BindingsEncoder() } }
class Adapter95 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter95() } }
class Adapter96 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter96() } }
class Adapter97 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter97() } }
class Adapter98 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter98() } }
class Adapter99 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter99() } }
class Adapter100 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter100() } }
class Adapter101 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter101() } }
/**
 * Also a RejectingEncoder singleton; handle throws for every value.
 */
class ThrowingHandler7 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = ThrowingHandler7() } }
class Adapter104 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter104() } }
class Adapter105 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter105() } }
class Adapter106 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter106() } }
class Adapter107 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter107() } }
class Adapter108 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter108() } }
class Adapter110 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter110() } }
class Adapter111 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter111() } }
class Adapter113 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter113() } }
class Adapter115 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter115() } }
class Adapter116 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter116() } }
class Adapter118 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter118() } }
class Adapter119 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter119() } }
class Adapter120 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter120() } }
class Adapter122 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter122() } }
class Adapter123 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter123() } }
class Adapter124 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter124() } }
class Adapter126 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter126() } }
class Adapter128 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter128() } }
class Adapter133 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter133() } }
class Adapter135 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter135() } }
class Adapter136 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter136() } }
class Adapter137 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter137() } }
class Adapter138 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter138() } }
class Adapter139 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter139() } }
/**
 * Like RegistrationEncoder, it has only the inherited handle, which throws.
 */
class RegistrationEncoder2 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = RegistrationEncoder2() } }
class Adapter142 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter142() } }
class Adapter145 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter145() } }
class Adapter146 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter146() } }
class Adapter147 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter147() } }
class Adapter148 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter148() } }
class Adapter149 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter149() } }
class Adapter150 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter150() } }
class Adapter151 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter151() } }
class Adapter152 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter152() } }
/**
 * Has no registration code; handle throws for every value, null included.
 */
class RegistrationEncoder private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = RegistrationEncoder() } }
class Adapter154 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter154() } }
class Adapter155 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter155() } }
class Adapter157 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter157() } }
class Adapter159 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter159() } }
class Adapter160 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter160() } }
class Adapter161 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter161() } }
class Adapter163 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter163() } }
class Adapter164 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter164() } }
class Adapter165 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter165() } }
class Adapter166 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter166() } }
class Adapter167 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter167() } }
class Adapter168 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter168() } }
class Adapter169 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter169() } }
class Adapter171 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter171() } }
class Adapter172 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter172() } }
class Adapter173 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter173() } }
class Adapter175 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter175() } }
class Adapter176 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter176() } }
class Adapter177 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter177() } }
class Adapter178 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter178() } }
class Adapter179 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter179() } }
class Adapter181 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter181() } }
class Adapter182 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter182() } }
class Adapter183 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter183() } }
class Adapter184 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter184() } }
class Adapter185 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter185() } }
class Adapter186 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter186() } }
class Adapter187 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter187() } }
class Adapter188 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter188() } }
class Adapter189 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter189() } }
class Adapter190 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter190() } }
class Adapter191 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter191() } }
class Adapter194 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter194() } }
class Adapter195 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter195() } }
class Adapter196 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter196() } }
class Adapter198 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter198() } }
class Adapter200 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter200() } }
/**
 * Built like every other adapter, even though it is declared last: one INSTANCE and the throwing
 * handle.
 */
class Adapter4 private constructor() : RejectingEncoder() { companion object { @JvmField val INSTANCE = Adapter4() } }
