/*
 * Serves as one callback object for many unrelated listener, loader, encoder and keyset
 * interfaces. Each method casts the single target field to the type it needs and acts on it. The
 * kind field picks the branch in onResult and onError, and in the single-Int constructor it
 * decides what target starts as; the other constructors fix kind themselves. Because every method
 * shares target, only the methods that match the object stored there can run without a
 * ClassCastException. The keyset methods lock this instance, so creating keys and checking ids see
 * one consistent builder state.
 */
package unnamed

import unnamed.lazyBitmapDrawable as DrawableResource
import unnamed.ResponseHandler as ResponseParser
import com.google.crypto.tink.proto.KeyTemplate as KeyTemplateProto
import com.google.crypto.tink.proto.KeyData as KeyDataProto
import com.google.crypto.tink.proto.OutputPrefixType as OutputPrefix
import com.google.crypto.tink.Registry as KeyDataFactory
import unnamed.ImageFileLoader as RequestContext
import unnamed.ListResultHandler as CompletionHandler
import java.lang.AutoCloseable as ClosableSession
import com.tortelio.PLActivity as GlSurfaceRenderer
import unnamed.AnyComposeState as ObservableValue
import unnamed.EzConnectApi as ApiClient
import unnamed.SpanCacheTask as ListResultTask
import unnamed.AlbumCoverRefresh as DeferredAction


import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Trace
import android.view.MenuItem
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.AddToAlbumActivity
import com.velveza.aifoto.plus.album.AlbumDetailActivity
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity
import com.velveza.aifoto.plus.gallery.GalleryActivity
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.connection.kt.VelvezaConnectionException
import com.bumptech.glide.load.engine.GlideException
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import javax.crypto.NoSuchPaddingException
import javax.microedition.khronos.opengles.GL10
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Call
import androidx.lifecycle.lifecycleScope

// Shared callback holder; the meaning of target depends on kind.
class ClientTaskHolder : WorkCallback, ResultCallback3, FileFetchCallback, ConnectionResultListener, retrofit2.Callback<Any?>,
    RegistryFunction, CompletionHandler, GlFrameListener, InstanceProvider, JsonResponseHandler, DrawableTranscoder,
    EngineProvider, androidx.core.view.OnApplyWindowInsetsListener, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, StopListener, OutputSupplier {

    /**
     * Selects which branch onResult and onError take; it is set once at construction and cannot
     * change afterwards.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the one object that every method acts on. It is mutable so assignIfEmpty can fill it
     * later, and its runtime type must match the method being called.
     */
    @JvmField
    var target: Any?

    constructor(t: Int, param: Any?) {
        // Stores the given object as is, with no check that it matches kind.
        kind = t
        target = param
    }

    /**
     * Only the kind is kept and target starts as null, so any method that casts target to a
     * non-null type fails until target is set.
     */
    constructor(t: Int, selected: Boolean) {
        kind = t
        target = null
    }

    /**
     * Fixes kind to 15 and keeps only the text field as target; the layout argument is not stored.
     */
    constructor(parent: ConstraintLayout, text: TextInputEditText) {
        kind = 15
        target = text
    }

    /**
     * On success the stream is stored on the request context before the callback receives it. If
     * the file is missing, the callback instead gets a load failure carrying the text 9005 and no
     * stream is stored.
     */
    override fun loadFromFile(file: File) {
        val rc = target as RequestContext
        try {
            val fis = FileInputStream(file)
            rc.fileStream = fis
            rc.callback?.onDataReady(fis)
        } catch (err: FileNotFoundException) {
            val ep = GlideException("9005", Throwable("9005"))
            rc.callback?.onLoadFailed(ep)
        }
    }

    /**
     * Links both ways: target holds the output and output.wrapper points back here. writeGroup and
     * writeMessage pass that wrapper to the schema, so nested fields are written through this
     * holder.
     */
    constructor(output: CodedOutput) {
        kind = 11
        // Fails with the message "output" on null, before the output is stored or its wrapper is
        // set.
        Objects.requireNonNull(output, "output")
        target = output
        output.wrapper = this
    }

    /**
     * Chooses the initial target from kind. 10 gets a new holder object for complete() to reach
     * through, and 26 looks up the device's extra-cropping quirk, which may be null. Every other
     * kind gets an empty mutable camera options bundle, which applyConfig fills and newEntry
     * wraps.
     */
    constructor(t: Int) {
        kind = t
        when (t) {
            10 -> target = KindHolder(19)
            26 -> target = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> target = androidx.camera.core.impl.MutableOptionsBundle.create()
        }
    }

    /**
     * Reaches through two casts, target to holder and then its target to signal, and sets the
     * signal with null. It only works for holders built with kind 10 whose inner target is a
     * CompletionSignal.
     */
    fun complete() {
        ((target as KindHolder).target as CompletionSignal).set(null)
    }

    /** Cancels the token, under the name DetectorBase.close calls it by. */
    fun flush() = complete()

    /**
     * Delegates to the provider stored by assignIfEmpty. Calling this before a provider is set
     * throws IllegalStateException rather than returning null.
     */
    override fun get(): Any? {
        val delegate = (target as InstanceProvider?) ?: throw IllegalStateException()
        return delegate.get()
    }

    /**
     * Stores the GL handle on the renderer first, so the task posted to the main looper already
     * sees it when it runs.
     */
    override fun onDraw(gl: GL10?) {
        val v = target as GlSurfaceRenderer
        v.gl = gl
        Handler(v.context.getMainLooper()).post(MainThreadTask(8, v))
    }

    /**
     * Generates key data from the template through the registry, wraps it in a new key with an
     * unused id, and appends that key to the keyset builder.
     */
    @Throws(GeneralSecurityException::class)
    fun addKeyData(fg: KeyTemplateProto) {
        // The lock is this instance, the same one that buildKey, hasKeyId and toKeyset use. So no
        // other add can take the chosen id between the id check and the append.
        synchronized(this) {
            val key = buildKey(KeyDataFactory.newKeyData(fg), fg.getOutputPrefixType())
            val builder: ProtoBuilder = target as KeysetBuilder
            // copyOnWrite must come before the builder's instance is changed, so the key is added
            // to the builder's own copy and not to a message that may be shared.
            builder.copyOnWrite()
            KeysetProto.addKey(builder.instance as KeysetProto, key)
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the byte count as a varint,
     * then the bytes. For example, 3 bytes under field 5 give tag 42 (5 << 3 | 2), then a length
     * of 3, then the 3 bytes.
     */
    fun writeList(fieldNumber: Int, values: ByteBlock) {
        val output = target as CodedOutput
        output.writeTag(fieldNumber, 2)
        output.writeUInt32(values.size())
        // The cast assumes the block is a literal backed by an array. The slice starts at the
        // block's own offset, so a sub-block writes only its own bytes.
        val literal = values as LiteralByteBlock
        output.write(
            literal.bytes,
            literal.offsetIntoBytes(),
            values.size()
        )
    }

    /**
     * Writes a group per the protobuf wire format: a start tag with wire type 3, then the message
     * fields, then an end tag with wire type 4 under the same field number. No length prefix is
     * written; the end tag marks the boundary.
     */
    fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = target as CodedOutput
        val m = value as com.google.crypto.tink.shaded.protobuf.AbstractMessageLite<*, *>
        output.writeTag(fieldNumber, 3)
        // Passes output.wrapper, the holder set in the CodedOutput constructor, so nested writes
        // go back through this class.
        schema.writeTo(m, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Writes an embedded message as a length-delimited field: the tag with wire type 2, a varint
     * from m.b(schema), then the body. Readers take that varint as the body's length, so it has to
     * match the bytes the schema then writes.
     */
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = target as CodedOutput
        val m = value as com.google.crypto.tink.shaded.protobuf.AbstractMessageLite<*, *>
        output.writeTag(fieldNumber, 2)
        output.writeUInt32(m.b(schema))
        schema.writeTo(m, output.wrapper)
    }

    /**
     * Completes the pending result with the transport error, so anyone waiting on it sees the
     * exception instead of a response.
     */
    override fun onFailure(error: Call<Any?>, t: Throwable) {
        (target as CompletableResult).completeExceptionally(t)
    }

    /**
     * Prefers the registry of the fragment's host owner and falls back to the hosting activity's
     * registry. requireActivity throws if the fragment is not attached at that moment.
     */
    override fun apply(input: Any?): Any {
        val fragment = target as androidx.fragment.app.Fragment
        return fragment.hostRegistryOwner?.activityResultRegistry ?: fragment.requireActivity().activityResultRegistry
    }

    /**
     * Builds under the same lock as addKeyData, so the returned keyset never contains a half-added
     * key.
     */
    @Synchronized
    fun toKeyset(): ServiceHub {
        return ServiceHub.fromKeyset((target as KeysetBuilder).build() as KeysetProto)
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(keyData: KeyDataProto?, outputPrefixType: OutputPrefix): KeyProto {
        synchronized(this) {
            var newKeyId = KeyIds.newKeyId()
            // Draws again until hasKeyId reports the id as unused, which keeps key ids unique
            // within this keyset.
            while (hasKeyId(newKeyId)) {
                newKeyId = KeyIds.newKeyId()
            }
            // The prefix check runs after the id search, so an unknown prefix still costs the id
            // draws but adds nothing to the keyset.
            if (outputPrefixType == OutputPrefix.UNKNOWN_PREFIX) {
                throw GeneralSecurityException("unknown output prefix type")
            }
            // Each setter is preceded by copyOnWrite, so it changes the builder's own instance;
            // skipping one would write into a message that might be shared.
            val keyBuilder: ProtoBuilder = KeyProto.newBuilder()
            keyBuilder.copyOnWrite()
            KeyProto.setKeyData(keyBuilder.instance as KeyProto, keyData)
            keyBuilder.copyOnWrite()
            KeyProto.setKeyId(keyBuilder.instance as KeyProto, newKeyId)
            keyBuilder.copyOnWrite()
            KeyProto.setEnabledStatus(keyBuilder.instance as KeyProto)
            keyBuilder.copyOnWrite()
            KeyProto.setOutputPrefixType(keyBuilder.instance as KeyProto, outputPrefixType)
            return keyBuilder.build() as KeyProto
        }
    }

    /**
     * Scans the builder's current instance rather than a built copy, so keys added by addKeyData
     * are already visible. An empty keyset gives false.
     */
    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        val keyset = (target as KeysetBuilder).instance as KeysetProto
        for (key in Collections.unmodifiableList(keyset.getKeyList())) {
            if ((key as KeyProto).getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    /**
     * Tries the named algorithm on each preferred provider in list order and returns the first
     * instance obtained. A provider that is not installed is skipped, and one that throws lets the
     * next one be tried.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getPrimitive(str: String?): Any? {
        val factory = target as EngineFactory
        // Both names are looked up at run time. A device may have neither, in which case only the
        // default-provider call below runs, and any exception it throws propagates out.
        val sdkPrefix = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val validProviders = ArrayList<Provider>()
        for (i in 0 until 2) {
            val p = Security.getProvider(sdkPrefix[i])
            if (p != null) {
                validProviders.add(p)
            }
        }
        var lastException: Exception? = null
        for (provider in validProviders) {
            try {
                return factory.getInstance(str, provider)
            } catch (e: Exception) {
                if (lastException == null) {
                    lastException = e
                }
            }
        }
        // Fall back to the default provider.
        return factory.getInstance(str, null)
    }

    /**
     * Retained listeners are left in place. The removal locks the list object itself, so it is
     * atomic only against other code that locks that same list.
     */
    fun removeListener(j: RegisteredListener) {
        if (j.retained) return
        val de = target as ListenerRegistry
        synchronized(de.listeners as ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (de.listeners as ArrayList<Any?>).remove(j)
        }
    }

    /**
     * The stopped flag keeps a repeated dismissal from calling stop again while the flag stays
     * set.
     */
    override fun onDismissed() {
        val view = target as GlSurfaceRenderer
        if (!view.stopped) {
            view.stopped = true
            view.stop()
        }
    }

    override fun onDismissCallback() {}

    /**
     * Wraps the options gathered in the mutable bundle, which exists only when the holder was
     * built with a kind other than 10 or 26.
     */
    fun newEntry(): androidx.camera.camera2.impl.Camera2ImplConfig {
        return androidx.camera.camera2.impl.Camera2ImplConfig(androidx.camera.core.impl.OptionsBundle.from(target as androidx.camera.core.impl.MutableOptionsBundle))
    }

    override fun toHandle(): OutputHandle {
        throw NullPointerException()
    }

    /**
     * Completes the pending result with the raw response whatever its HTTP status, so callers must
     * check for success themselves.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CompletableResult).complete(response)
    }

    /**
     * Copies every option of the given config into the mutable bundle with its own priority, so
     * insertOption's priority rules settle conflicts with options already present.
     */
    fun applyConfig(config: androidx.camera.core.impl.Config) {
        @Suppress("UNCHECKED_CAST")
        for (it in config.listOptions() as Set<androidx.camera.core.impl.Config.Option<Any?>>) {
            (target as androidx.camera.core.impl.MutableOptionsBundle).insertOption(it, config.getOptionPriority(it), config.retrieveOption(it))
        }
    }

    /**
     * Acts only when the insets differ from the last ones seen, so repeated identical insets cause
     * no layout pass. The status bar background is drawn when the top inset is positive, and the
     * view opts out of drawing only when it has neither that nor a background.
     */
    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val v = target as CoordinatorLayout
        var applied = insets
        if (!Objects.equals(v.lastInsets, insets)) {
            v.lastInsets = insets
            val hasInsets = insets.topInset() > 0
            v.drawStatusBarBackground = hasInsets
            v.setWillNotDraw(!hasInsets && v.background == null)
            // Consumed insets are not offered to children, but the new value is still stored and a
            // layout is still requested.
            if (!insets.isConsumed()) {
                var i = 0
                val z = v.childCount
                while (i < z) {
                    val child = v.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val params = child.layoutParams as CoordinatorLayout.LayoutParams
                        val guard = params.behavior
                        // A child's behavior is offered the insets first; once one consumes
                        // them, the later children get none.
                        if (guard != null) {
                            applied = guard.onApplyWindowInsets(v, child, applied)
                            if (applied.isConsumed()) {
                                break
                            }
                        }
                    }
                    i++
                }
            }
            v.requestLayout()
        }
        // Returns the insets as left by the last behavior that handled them, or the input
        // unchanged if no behavior did or nothing differed.
        return applied
    }

    /**
     * Any failure closes the session held in target; the throwable itself is not inspected.
     */
    override fun onFailure(t: Throwable?) {
        (target as ClosableSession).close()
    }

    /**
     * Only code 9009 with a stream already on the request counts as success, and that stream is
     * handed to the callback. Any other code, or 9009 without a stream, reports a load failure
     * whose message is the code as text; for example, 9012 becomes "9012".
     */
    override fun onResultCode(resultCode: Int) {
        val rc = target as RequestContext
        val code = resultCode
        var err: GlideException? = null
        if (code == 9009) {
            val stream = rc.inputStream
            if (stream != null) {
                rc.callback?.onDataReady(stream)
                return
            } else {
                err = GlideException(code.toString(), Throwable(code.toString()))
            }
        } else {
            err = GlideException(code.toString(), Throwable(code.toString()))
        }
        // err is set on every path that reaches this line, so the non-null assertion cannot fail.
        rc.callback?.onLoadFailed(err!!)
    }

    /**
     * A null input yields null; otherwise the result wraps the input together with the resources
     * held in target.
     */
    override fun transformBitmap(transformed: ResourceHandle?, outHeight: LoadOptions?): ResourceHandle? {
        val resources = target as Resources
        return transformed?.let { DrawableResource(resources, it) }
    }

    /**
     * Reads the users array, turns it back into text and lets Gson map it to the type from
     * UserListType. A missing users key throws JSONException before the callback runs.
     */
    @Throws(JSONException::class)
    override fun parseBody(json: JSONObject) {
        val users = json.getJSONArray("users")
        val list = com.google.gson.Gson().fromJson<Any?>(users.toString(), UserListType().type) as List<*>
        (target as UserListRequest).callback.onResult(list)
    }

    /**
     * Every action first reads the media at the selected position. If its id is empty or the text
     * null in any case, the method returns false and the item goes unhandled; each matched item id
     * then returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val activity = target as GalleryActivity
        activity.getViewModel()
        val me: NasMedia = GalleryViewModel.mediaAt(activity.selectPosition)
        val MediaId = me.mediaId
        if (MediaId.length == 0 || MediaId.equals("null", ignoreCase = true)) {
            return false
        }
        val itemId: Int? = item?.itemId
        // Both load-mode dialogs share the cancel listener 7 and differ only in the confirm
        // listener, 8 here and 9 below.
        if (itemId == R.id.load_original_images) {
            DialogHelper.showDialogWithButtons(activity,
                activity.getString(R.string.gallery_dialog_title_load_original_images),
                true,
                activity.getString(R.string.gallery_msg_enable_auto_load_original_image_explain),
                activity.getString(R.string.gallery_dialog_action_cancel),
                activity.getString(R.string.ok),
                DialogClickListener(7),
                DialogClickListener(8)
            )
            return true
        }
        if (itemId == R.id.load_thumbnails_only) {
            DialogHelper.showDialogWithButtons(activity,
                activity.getString(R.string.gallery_dialog_title_load_thumbnails_only),
                true,
                activity.getString(R.string.gallery_msg_disable_auto_load_original_image_explain),
                activity.getString(R.string.gallery_dialog_action_cancel),
                activity.getString(R.string.ok),
                DialogClickListener(7),
                DialogClickListener(9)
            )
            return true
        }
        if (itemId == R.id.fullscreen_toolbar_info) {
            activity.getViewModel().toggleInfo(false)
            return true
        }
        if (itemId == R.id.fullscreen_toolbar_add_tag) {
            val gf = activity.pagerAdapter
            if (gf != null) {
                val currentFragment = gf.fragmentAt(activity.selectPosition)
                if (currentFragment != null) {
                    currentFragment.openTagEditor()
                }
            }
            return true
        }
        // This id opens the share options sheet for a one-item list holding the current media.
        if (itemId == R.id.fullscreen_toolbar_rotate) {
            val mediumList: ArrayList<NasMedia> = ArrayList()
            mediumList.add(me)
            ShareOptionsSheet(activity, mediumList).show(activity.getSupportFragmentManager(), activity.getString(R.string.share_options))
            return true
        }
        // The progress dialog is shown before the id is checked again. On an empty id the error
        // goes to the view model and the item still counts as handled.
        if (itemId == R.id.fullscreen_toolbar_favorite) {
            activity.helper = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.updating))
            val viewModel = activity.getViewModel()
            val me2 = GalleryViewModel.mediaAt(activity.selectPosition)
            val MediaId2 = me2.mediaId
            val isFavorite = me2.mediaFavorite
            if (MediaId2.length == 0 || MediaId2.equals("null", ignoreCase = true)) {
                val error = ApiError(9001, "media id not found.")
                viewModel.errors().emit(error)
                return true
            }
            val mediaIdList: ArrayList<String> = ArrayList()
            mediaIdList.add(MediaId2)
            MediaService.getInstance()
            // Sends the inverse of the current flag, so a favorite is unmarked and any other media
            // is marked.
            MediaService.setFavorite(mediaIdList, !isFavorite, FavoriteUpdateCallback(22, viewModel))
            return true
        }
        // Sets the current media as the cover of the album named by sourceId; the result reaches
        // the view model through the callback.
        if (itemId == R.id.fullscreen_toolbar_set_cover) {
            activity.helper = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.updating))
            val viewModel = activity.getViewModel()
            val position = activity.selectPosition
            val albumId = activity.sourceId
            val MediaId3 = GalleryViewModel.mediaAt(position).mediaId
            if (MediaId3.length == 0 || MediaId3.equals("null", ignoreCase = true)) {
                val error = ApiError(9001, "media id not found.")
                viewModel.errors().emit(error)
                return true
            }
            ServiceHub.getInstance()
            ServiceHub.setAlbumCover(albumId, MediaId3, CoverUpdateCallback(22, viewModel))
            return true
        }
        // The more item falls through to the menu adjustment below. Any other unmatched id returns
        // false, except the open id, which launches a viewer for the media link typed as video.
        if (item == null || itemId != R.id.fullscreen_toolbar_more) {
            if (itemId != R.id.fullscreen_toolbar_open) {
                return false
            }
            activity.getViewModel()
            val mediaLink = GalleryViewModel.mediaUrl(me)
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            intent.setDataAndType(Uri.parse(mediaLink), "video/*")
            intent.putExtra("android.intent.extra.TITLE", me.mediaName)
            intent.putExtra("title", me.mediaName)
            intent.addFlags(805306368)
            // If no activity can handle the intent, an OK dialog is shown instead and the item
            // still counts as handled.
            if (activity.getPackageManager().resolveActivity(intent, 65536) != null) {
                activity.startActivity(intent)
                return true
            }
            DialogHelper.showOkDialog(activity,
                activity.getString(R.string.confirm),
                activity.getString(R.string.no_activity_found_to_handle_intent),
                DismissAction(3))
            return true
        }
        // Adjust the "more" submenu to the current media.
        if (me.mediaType == "video") {
            // Video media show the open entry and hide rotate, and other media do the reverse.
            // Each lookup is null-checked, so a submenu that lacks an entry is left alone.
            if (item.subMenu?.findItem(R.id.fullscreen_toolbar_rotate) != null) {
                item.subMenu?.findItem(R.id.fullscreen_toolbar_rotate)?.setVisible(false)
            }
            if (item.subMenu?.findItem(R.id.fullscreen_toolbar_open) != null) {
                item.subMenu?.findItem(R.id.fullscreen_toolbar_open)?.setVisible(true)
            }
        } else {
            if (item.subMenu?.findItem(R.id.fullscreen_toolbar_rotate) != null) {
                item.subMenu?.findItem(R.id.fullscreen_toolbar_rotate)?.setVisible(true)
            }
            if (item.subMenu?.findItem(R.id.fullscreen_toolbar_open) != null) {
                item.subMenu?.findItem(R.id.fullscreen_toolbar_open)?.setVisible(false)
            }
        }
        // The set-cover entry is shown only for albums whose type is general.
        item.subMenu?.findItem(R.id.fullscreen_toolbar_set_cover)?.setVisible(activity.albumType == "general")
        if (item.subMenu?.findItem(R.id.fullscreen_toolbar_favorite) != null) {
            // The title follows the current state: it offers removal for favorites and adding
            // otherwise.
            val text = if (me.mediaFavorite) activity.getString(R.string.photo_delete_to_favorite)
            else activity.getString(R.string.photo_add_to_favorite)
            item.subMenu?.findItem(R.id.fullscreen_toolbar_favorite)?.setTitle(text)
        }
        return true
    }

    /**
     * Hands the list to a new thread, so ListResultTask runs off the caller's thread. A result
     * that is not an ArrayList throws here first.
     */
    override fun onListResult(code: Int, result: Any?, message: String?) {
        val list = result as ArrayList<*>
        Thread(ListResultTask(this, message, list, code)).start()
    }

    /**
     * Branches on kind: 3 refreshes the add-to-album screen with the general albums, 4 applies the
     * pending rename, and 16 reloads the duplicate list. Any other kind ignores the result.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            3 -> {
                val activity = target as AddToAlbumActivity
                activity.newAlbumButton.setVisibility(0)
                activity.progressBar.setVisibility(8)
                val adapter = activity.albumAdapter
                adapter.albums = AlbumRepository.getInstance().generalAlbums
                adapter.notifyDataSetChanged()
                // The follow-up is posted to the list view's queue, so it runs after this callback
                // returns rather than during the data change.
                activity.recyclerView.post(DeferredAction(2, this))
                EventHub.getDefault().publish(activity)
            }
            4 -> {
                val activity = target as AlbumDetailActivity
                val renameDialog = activity.renameDialog
                if (renameDialog != null && renameDialog.isShowing) {
                    renameDialog.dismiss()
                }
                val progressDialog = activity.progressDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // Only after a successful rename are the on-screen title and the album model set
                // from pendingValue.
                activity.albumTitle.setText(activity.pendingValue)
                activity.album.name = activity.pendingValue
            }
            16 -> {
                val activity = target as DuplicateActivity
                activity.loadingDialog?.dismiss()
                val adapter = activity.mDuplicateAdapter
                if (adapter.isSelectMode()) {
                    activity.setSelectModeEnabled(false)
                }
                // The reload runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                CoroutineLauncher2.launch(activity.lifecycleScope, null, null, RefreshDuplicatesJob(activity, null, 0), 3)
                EventHub.getDefault().publish(activity)
            }
            else -> {}
        }
    }

    override fun onConnectionResult(result: ConnectionResult) {
        val client = target as com.google.android.gms.common.internal.BaseGmsClient<*>
        // Error code 0 is success, and the client then requests its remote service with its own
        // scopes. On any other code the failure listener is told, if one is set.
        if (result.errorCode == 0) {
            client.getRemoteService(null, client.clientScopes)
            return
        }
        val holder = client.connectionFailedListener
        if (holder != null) {
            holder.onConnectionFailed(result)
        }
    }

    /**
     * Mirrors onResult's kinds: each first restores or dismisses its UI, then shows the error. Any
     * other kind forwards the code and message to the listener held in target.
     */
    override fun onError(code: Int, message: String?) {
        when (kind) {
            3 -> {
                val activity = target as AddToAlbumActivity
                activity.newAlbumButton.setVisibility(0)
                activity.progressBar.setVisibility(8)
                AddToAlbumActivity.showErrorAndDismiss(activity, code, message)
            }
            4 -> {
                val activity = target as AlbumDetailActivity
                val renameDialog = activity.renameDialog
                if (renameDialog != null && renameDialog.isShowing) {
                    renameDialog.dismiss()
                }
                val progressDialog = activity.progressDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (code == 5008) {
                    // Name already taken: reopen the rename dialog with an error.
                    val dialog = activity.renameDialog
                    // If no rename dialog exists, control falls through to the generic error
                    // display below.
                    if (dialog != null) {
                        dialog.show()
                        activity.renameInputLayout.setErrorEnabled(true)
                        activity.renameInputLayout.setError(activity.getString(R.string.album_already_exists))
                        return
                    }
                }
                LazyHolder.showError(code, activity, message)
            }
            16 -> {
                val activity = target as DuplicateActivity
                activity.loadingDialog?.dismiss()
                LazyHolder.showError(code, activity, message)
            }
            else -> (target as ErrorForwarder).listener.onError(code, message)
        }
    }

    /**
     * Always calls the callback once, with either the parsed result or a failure, so no exception
     * from the request or parsing escapes. Connection errors keep their own code, while any other
     * Exception or Error maps to 8888.
     */
    suspend fun logout(session: String, callback: ValueCallback) {
        val result: ApiResult = try {
            val response = (target as ApiClient).request("logout", session)
            ResponseParser.shared.parse(response as Response<*>, ResponseTransform(2, null, 11)) as ApiResult
        } catch (e: VelvezaConnectionException) {
            ApiFailure(e.errorCode, e.message)
        } catch (e: Exception) {
            ApiFailure(8888, e.message)
        } catch (e: Error) {
            ApiFailure(8888, e.message)
        }
        callback.accept(result)
    }

    companion object {
        /**
         * Read by grantPermission; volatile, so a value set on one thread is seen by the others
         * without locking.
         */
        @Volatile
        @JvmField
        var instance: ClientTaskHolder? = null

        @JvmField
        val pool = KindHandler<ClientTaskHolder>(14)

        /**
         * Records a granted group as true under PREF_KEY_PERMISSION followed by the group name;
         * for example, CAMERA gives PREF_KEY_PERMISSIONCAMERA. Nothing happens when no instance is
         * set or its target holds no preferences.
         */
        @JvmStatic
        fun grantPermission(groupName: String) {
            val clientTaskPool = instance
            if (clientTaskPool != null) {
                val editor: SharedPreferences.Editor? = (clientTaskPool.target as SharedPreferences?)?.edit()
                val key = "PREF_KEY_PERMISSION$groupName"
                editor?.putBoolean(key, true)
                // commit writes before returning, so this blocks the calling thread.
                editor?.commit()
            }
        }

        /**
         * Reads the layout info without recording a snapshot read, so this call does not subscribe
         * the caller to layout changes, then queues a prefetch for the index. Without a scheduler
         * nothing is queued and the empty handle is returned.
         */
        @JvmStatic
        fun schedulePrefetch(holder: ClientTaskHolder, index: Int): PrefetchHandle {
            val state = holder.target as LazyLayoutState
            // Read the layout info without registering a snapshot read.
            val snapshot = SnapshotAccess.current()
            val readObserver = if (snapshot != null) snapshot.readObserver() else null
            val previous = SnapshotAccess.enterNonObservable(snapshot)
            val layoutInfo = try {
                (state.layoutInfoState as ObservableValue).value as LazyLayoutInfo
            } finally {
                // Restoring in finally puts the previous observer back even if reading the layout
                // info throws.
                SnapshotAccess.restore(snapshot, previous, readObserver)
            }
            val prefetchState = state.prefetchState
            val childConstraints = layoutInfo.childConstraints
            val premeasure = state.premeasure
            val callback = IndexedPrefetch(index, layoutInfo)
            val scheduler = prefetchState.scheduler
            if (scheduler != null) {
                val owner = prefetchState.owner
                val executor = scheduler.executor as PrefetchExecutor
                val request = PrefetchRequest(scheduler, index, owner, callback)
                request.constraints = PackedConstraints(childConstraints)
                // A handler-based executor batches requests: tasks go onto its pending list, and
                // it posts itself to its host only when not already posted. So many calls before
                // it runs cause a single post.
                if (executor is HandlerPrefetchExecutor) {
                    // The premeasure flag picks the task variant: 1 when set, 0 otherwise.
                    if (premeasure) {
                        executor.pending.add(PrefetchTask(1, request))
                    } else {
                        executor.pending.add(PrefetchTask(0, request))
                    }
                    if (!executor.posted) {
                        executor.posted = true
                        executor.host.post(executor)
                    }
                } else {
                    executor.schedule(request)
                }
                // Records the requested index as a trace counter, visible in system traces.
                Trace.setCounter("compose:lazy:schedule_prefetch:index", index.toLong())
                return request
            }
            return EmptyPrefetchHandle.NONE
        }

        /**
         * While target holds a provider, any new assignment throws IllegalStateException, so get
         * keeps delegating to the first provider given. Passing null leaves the holder empty and
         * open to a later assignment.
         */
        @JvmStatic
        fun assignIfEmpty(holder: ClientTaskHolder, provider: InstanceProvider?) {
            if ((holder.target as InstanceProvider?) != null) {
                throw IllegalStateException()
            }
            holder.target = provider
        }
    }
}
