/*
 * Bridges Jetpack Compose and Material3 to Java for the licences screen. AboutLibrariesLambda's
 * slots call licensesTheme, licensesTitle and licensesBackButton, and Java supplies title and icon
 * lambdas to topAppBarOf in the same Function2 form. LaunchedBlock fills a produceState value with
 * the loaded libraries, and librariesList draws them. Colours cross the language boundary as a
 * Long holding a Color's packed bits, which Color(x.toULong()) turns back into a Color;
 * themeColorsOf and contentStyleOf pack a ColorScheme the same way, and font sizes travel packed
 * too and are unpacked by fromPacked.
 */
@file:JvmName("AboutLibrariesParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults as M3TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit

/*
 * Kotlin side of the open-source licences screen (AboutLibrariesActivity): the parts that need
 * Compose calls Java cannot make (inline-class colours and sizes, composables with defaults) and the
 * library list itself.
 */

/** The empty modifier (Modifier companion) under the name the licences screen uses. */
object ModifierCompanion : Modifier by Modifier

/** Padding values in dp (PaddingValues(start, top, end, bottom)). */
class Insets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The theme colours the screen reads (ThemeLocals.LocalThemeColors), from the Material colour scheme. */
fun themeColorsOf(scheme: ColorScheme): ThemeColors = object : ThemeColors(
    scheme.background.value.toLong(),
    scheme.surface.value.toLong(),
    scheme.onSurface.value.toLong(),
    scheme.primary.value.toLong(),
    scheme.secondary.value.toLong(),
    scheme.onSecondary.value.toLong(),
) {}

/** The content colours the library items read (ContentDefaults.localColors), from the Material colour scheme. */
fun contentStyleOf(scheme: ColorScheme): ContentStyle = ContentStyle(
    scheme.background.value.toLong(),
    scheme.primary.value.toLong(),
    scheme.outline.value.toLong(),
)

/** contentColorFor(color): the theme's content colour for a background colour. */
@Composable
@JvmName("contentColorFor")
fun contentColorOf(color: Long): Long = contentColorFor(Color(color.toULong())).value.toLong()

/**
 * The produceState body of the licences screen: loads the library list with [loader] (a suspend
 * (Context) -> libraries function) off the main thread and publishes it as the state's value.
 */
class LaunchedBlock(
    private val loader: Function2<Any?, Any?, Any?>,
    private val context: Context,
    private val completion: Any?,
    private val kind: Int,
) : suspend (ProduceStateScope<Any?>) -> Any? {
    override suspend fun invoke(scope: ProduceStateScope<Any?>): Any? {
        // Loading runs on the IO dispatcher, and the result is assigned to scope.value once
        // withContext returns.
        scope.value = withContext(Dispatchers.IO) {
            // The loader gets the continuation as its second argument: if it returns
            // COROUTINE_SUSPENDED, the coroutine waits for the loader to resume it; any other
            // return value is the result straight away.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loader.invoke(context, cont) }
        }
        return Unit
    }
}

/** Material3 TopAppBar with Java's arguments: title, modifier, navigation icon and colours (actions, height, insets and scrolling keep their defaults). */
@Composable
@JvmName("topAppBar")
fun topAppBarOf(
    title: Function2<Composer, Int, Unit>,
    modifier: Modifier?,
    navigationIcon: Function2<Composer, Int, Unit>?,
    colors: TopAppBarColors?,
) {
    // Java's lambdas are invoked with the current composer and a changed value of 0; a null
    // navigation icon leaves the slot empty, and a null modifier or null colours fall back to
    // Modifier and the Material defaults.
    TopAppBar(
        title = { title.invoke(currentComposer, 0) },
        modifier = modifier ?: Modifier,
        navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
        colors = colors ?: M3TopAppBarDefaults.topAppBarColors(),
    )
}

/** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor = titleContentColor = actionIconContentColor). */
@Composable
@JvmName("topAppBarColors")
fun topAppBarColorsOf(containerColor: Long, iconColor: Long, titleColor: Long): TopAppBarColors =
    M3TopAppBarDefaults.topAppBarColors(
        containerColor = Color(containerColor.toULong()),
        scrolledContainerColor = Color(containerColor.toULong()),
        navigationIconContentColor = Color(iconColor.toULong()),
        titleContentColor = Color(titleColor.toULong()),
        actionIconContentColor = Color(iconColor.toULong()),
    )

/** The text style of one text of a library item (packed colour and size; unspecified ones follow the theme). */
private fun TextColors?.style(): TextStyle {
    // With no entry for this text, the default style applies, and the Text's own colour argument
    // decides the colour.
    if (this == null) return TextStyle.Default
    return TextStyle(
        color = if (isColorDefault) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isFontSizeDefault) TextUnit.Unspecified else TextUnit.fromPacked(fontSize),
    )
}

private fun TextUnit.Companion.fromPacked(packed: Long): TextUnit {
    // The low 32 bits are the float's bits and the high 32 bits pick the unit: 0x2_3FC00000 gives
    // 1.5 em, while a high word of 1, or any value other than 2, gives sp.
    val value = java.lang.Float.intBitsToFloat((packed and 0xFFFF_FFFFL).toInt())
    return if ((packed ushr 32) == 2L) androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
    else androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
}

/**
 * The list of the app's open-source libraries: one item per library with its name, and (as the
 * flags ask) its version, authors, description and licence count, separated by dividers.
 */
@Composable
@JvmName("librariesList")
fun librariesList(
    libraries: LicensedLibraries?,
    showAuthor: Boolean,
    showDescription: Boolean,
    showVersion: Boolean,
    showLicenseBadges: Boolean,
    colors: ListItemColors,
    style: MenuStyle,
    textStyles: TextStyles,
) {
    // Only ProjectInfo entries are kept, sorted by lowercased name, so "okhttp", "Gson" and
    // "annotation" show as annotation, Gson, okhttp; a null libraries object or list gives an
    // empty list and draws nothing.
    val items = libraries?.libraries?.filterIsInstance<ProjectInfo>()?.sortedBy { it.name.lowercase() } ?: emptyList()
    // listPadding is content padding, so it scrolls with the items instead of shrinking the list.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = style.listPadding) {
        items(items) { library ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(style.itemPadding),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // SpaceBetween, together with the name's weight, pushes the version to the row's
                // end.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The name takes all width the version leaves and is cut with an ellipsis
                    // after nameMaxLines; the colour passed here wins over the style's colour
                    // unless it is Color.Unspecified.
                    Text(
                        text = library.name,
                        modifier = Modifier.weight(1f).padding(style.namePadding),
                        style = textStyles.name.style(),
                        color = Color(colors.contentColor.toULong()),
                        maxLines = style.nameMaxLines,
                        overflow = TextOverflow.Ellipsis,
                    )
                    val version = library.artifactVersion
                    // A null or empty version stays hidden even when showVersion is true.
                    if (showVersion && !version.isNullOrEmpty()) {
                        Text(
                            text = version,
                            modifier = Modifier.padding(style.versionPadding),
                            style = textStyles.version.style(),
                            color = Color(colors.contentColor.toULong()),
                        )
                    }
                }
                val author = library.author()
                // The author string is built even when showAuthor is false; an empty one is never
                // shown.
                if (showAuthor && author.isNotEmpty()) {
                    Text(text = author, style = textStyles.author.style(), color = Color(colors.contentColor.toULong()))
                }
                val description = library.description
                // The description is capped at three lines, however long it is.
                if (showDescription && !description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        style = textStyles.description.style(),
                        color = Color(colors.contentColor.toULong()),
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // A null licence collection counts as 0, and 0 hides the badge.
                val licenseCount = library.licenses?.count() ?: 0
                if (showLicenseBadges && licenseCount > 0) {
                    Surface(
                        shape = RoundedCornerShape(style.radius.dp),
                        color = Color(colors.badgeColors.containerColor.toULong()),
                        contentColor = Color(colors.badgeColors.contentColor.toULong()),
                    ) {
                        Text(text = licenseCount.toString(), modifier = Modifier.padding(style.badgePadding))
                    }
                }
            }
            // A divider follows every item, the last one included.
            HorizontalDivider(color = Color(colors.dividerColor.toULong()))
        }
    }
}

/** The licences screen's content in the app's Material theme (dark or light as the system is). */
@Composable
@JvmName("licensesTheme")
fun licensesTheme(activity: com.velveza.aifoto.plus.more.AboutLibrariesActivity) {
    // The stock Material light or dark scheme follows the system setting, so the app's own theme
    // colours do not apply here.
    val scheme = if (androidx.compose.foundation.isSystemInDarkTheme()) {
        androidx.compose.material3.darkColorScheme()
    } else {
        androidx.compose.material3.lightColorScheme()
    }
    androidx.compose.material3.MaterialTheme(colorScheme = scheme) {
        // Content is called with changed 0, so it draws in full inside the theme.
        activity.LicensesContent(0, currentComposer)
    }
}

/** The licences screen's title. */
@Composable
@JvmName("licensesTitle")
fun licensesTitle(activity: com.velveza.aifoto.plus.more.AboutLibrariesActivity) {
    // getString resolves the title in the activity's current locale.
    Text(text = activity.getString(com.velveza.aifoto.plus.R.string.settings_open_source_licenses))
}

/** The licences screen's back button: closes the screen. */
@Composable
@JvmName("licensesBackButton")
fun licensesBackButton(activity: com.velveza.aifoto.plus.more.AboutLibrariesActivity) {
    // Closing finishes the activity, and the icon has no content description.
    androidx.compose.material3.IconButton(onClick = { activity.finish() }) {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(com.velveza.aifoto.plus.R.drawable.ic_menu_back),
            contentDescription = null,
        )
    }
}
