package com.google.crypto.tink.shaded.protobuf

/** Protobuf's AbstractMessageLite under the short name the app's field writer (ClientTaskHolder kind 11) uses. */
typealias a = AbstractMessageLite<*, *>
