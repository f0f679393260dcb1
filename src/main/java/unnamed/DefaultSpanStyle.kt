@file:JvmName("DefaultSpanStyle")

package unnamed

import androidx.compose.ui.text.SpanStyle

/** SpanStyle() with every default, for Java callers (the defaults constructor is synthetic). */
fun defaultSpanStyle(): SpanStyle = SpanStyle()
