package com.google.crypto.tink.shaded.protobuf

/** R8's name for AbstractMessageLite, as the copied field writer (ClientTaskHolder kind 11) names it. */
typealias a = AbstractMessageLite<*, *>
