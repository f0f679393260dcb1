/*
 * Shows one face group taken from AlbumCache.selectedFaceGroup: a collapsing header with its name,
 * item count and cover, above a PhotoFragment configured through a BackupTaskFragment. The cover
 * is drawn at once when the group already has one; otherwise a task on the FlowHolder view model
 * fetches it on the IO dispatcher. Listeners registered in onCreate are removed in onDestroy, and
 * a pending EventBus check on resume reloads the cover and the list. preFinish sets RESULT_OK or
 * RESULT_CANCELED from hasChanged.
 */
package com.velveza.aifoto.plus.album

import android.os.Bundle
import android.widget.ImageView
import com.velveza.aifoto.plus.BaseActivity
import com.velveza.aifoto.plus.R
import com.velveza.aifoto.plus.album.data.Cover
import com.velveza.aifoto.plus.album.data.FaceGroupData
import com.bumptech.glide.Glide
import unnamed.AlbumCache
import unnamed.AlbumEventManager
import unnamed.AppBarOffsetListener
import unnamed.AppContextHolder
import unnamed.BackPressCallback
import unnamed.BackupTaskFragment
import unnamed.EventBus
import unnamed.EdgeToEdge
import unnamed.CoroutineLauncher2
import unnamed.FaceCoverModel
import unnamed.FaceCoverObserver
import unnamed.FaceDetailBinding
import unnamed.FaceDetailClickListener
import unnamed.FlowHolder
import unnamed.GroupChangeListener
import unnamed.ActivityObserver
import unnamed.ItemRemovalListener
import unnamed.LoadFaceCoverTask
import unnamed.PhotoFragment
import unnamed.ShareStateListener
import unnamed.ViewModelScopes
import kotlinx.coroutines.Dispatchers

class FaceDetailActivity : BaseActivity(), ShareStateListener {

    /**
     * Lazy because layoutInflater needs the attached activity; the first read is in onCreate.
     */
    private val binding: Lazy<FaceDetailBinding> = lazy {
        FaceDetailBinding.inflate(layoutInflater)
    }

    /** The views of the screen (the album detail layout). */
    fun getBinding(): FaceDetailBinding = binding.value

    @JvmField
    val viewModel: Lazy<FlowHolder> = lazy {
        FlowHolder.of(this)
    }

    @JvmField
    var faceGroup: FaceGroupData? = null
    @JvmField
    var listConfig: BackupTaskFragment? = null

    /**
     * loadFaceGroup sets this to true, and onCreate always calls loadFaceGroup; nothing in this
     * class resets it, so after onCreate preFinish reports RESULT_OK.
     */
    @JvmField
    var hasChanged = false

    override fun onDestroy() {
        // The listener list is only touched when it is non-null and non-empty.
        val viewModel = AppContextHolder.getInstance()
        viewModel.listeners.takeIf { list -> !list.isNullOrEmpty() } ?.let {
            it.remove(selectionListener)
        }
        AlbumEventManager.getInstance().removeListener(changeListener)
        EventBus.getDefault().unregister(this)
        listConfig ?.stateListeners ?.remove(this)
        super.onDestroy()
    }

    /**
     * Created at construction, so the same instance goes to listConfig in onCreate and is removed
     * in onDestroy.
     */
    private val selectionListener = ItemRemovalListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.value.root)
        faceGroup = AlbumCache.selectedFaceGroup
        EdgeToEdge.applyWindowInsets(binding.value.root)
        loadFaceGroup()

        setSupportActionBar(binding.value.toolbar)
        supportActionBar ?.setDisplayHomeAsUpEnabled(true)
        supportActionBar ?.setDisplayShowHomeEnabled(true)
        // A null or empty group name shows the add-name hint instead.
        binding.value.titleText.text = faceGroup?.groupName?.takeIf { it.isNotEmpty() } ?: getString(R.string.album_title_hint_add_name)
        binding.value.titleText.setOnClickListener(FaceDetailClickListener(this, 0))
        // Counts of 0 and 1 get their own strings, and anything else uses n_items. For example, 7
        // formats as 7, and a null count also lands here and formats with "0".
        binding.value.countText.text = when (faceGroup?.count) {
            0 -> getString(R.string.no_items)
            1 -> getString(R.string.one_item)
            else -> {
                getString(R.string.n_items, faceGroup?.count ?: "0")
            }
        }
        // Only an empty name, not a null one, gets the subtitle colour, because null falls through
        // to false.
        if (faceGroup?.groupName?.isEmpty() ?: false) {
            binding.value.titleText.setTextColor(getColor(R.color.albumMainPageSubtitleColor))
        }

        binding.value.toolbar.setNavigationOnClickListener(FaceDetailClickListener(this, 1))
        binding.value.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        val listConfig = BackupTaskFragment()
        listConfig.faceGroup = this.faceGroup
        listConfig.listMode = 1
        listConfig.optionEnabled = false
        listConfig.selectionListener = selectionListener
        listConfig.changeListener = changeListener
        listConfig.snackBarLayoutId = R.id.main_snackBar_layout
        listConfig.toolbarId = R.id.album_detail_toolbar
        listConfig.menuId = R.menu.face_action_menu
        // The contains check keeps this activity from being added twice as a state listener.
        if (!listConfig.stateListeners.contains(this)) {
            listConfig.stateListeners.add(this)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.main_fragment, PhotoFragment(listConfig), null)
        transaction.commit()
        // Kept so onResume can reset the list and onDestroy can unregister this activity.
        this.listConfig = listConfig

        viewModel.value.coverState.observe(this, FaceCoverObserver(this))
        viewModel.value.groupState.observe(this, ActivityObserver(1, this))
        EventBus.getDefault().register(this)

        setOnBackCallback(BackPressCallback(4, this))
    }

    override fun onResume() {
        super.onResume()
        // Clearing the cover makes loadFaceGroup take the fetch path instead of redrawing the old
        // cover.
        if (EventBus.getDefault().hasPending(this)) {
            faceGroup ?.cover = null
            loadFaceGroup()
            // Refresh the list
            listConfig ?.fragmentHost ?.resetData(true)
        }
    }

    fun loadFaceGroup() {
        hasChanged = true

        // Nothing is loaded when there is no face group or when its gid is null.
        if (faceGroup ?.cover != null) {
            loadCover()
        } else {
            faceGroup?.let {
                viewModel.value.run {
                    if (it.gid != null) {
                        CoroutineLauncher2.launch(
                            ViewModelScopes.scopeOf(this),
                            Dispatchers.IO,
                            null,
                            LoadFaceCoverTask(it, this, null),
                            2,
                        )
                    }
                }
            }
        }
    }

    fun loadCover() {
        val coverImageView = binding.value.cover
        // Clearing first cancels any earlier request on the view, so a stale cover is not shown.
        Glide.with(applicationContext).clear(coverImageView)

        faceGroup ?.let {
            // The cover must be a Cover.FaceCover; a null cover or any other kind makes the cast
            // throw.
            Glide.with(applicationContext)
                .load(FaceCoverModel(
                    it.cover as Cover.FaceCover,
                    it,
                )).centerCrop().into(coverImageView)
        }
    }

    override fun setBackPressEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling back handling also collapses the app bar.
            binding.value.appBar.setExpanded(false)
        }
        toggleOnBackPressCallback(enabled)
    }

    private val changeListener = GroupChangeListener(this, 0)

    override fun preFinish() {
        if (hasChanged) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        super.preFinish()
    }

    companion object {
        const val STABILITY = 0
    }
}
