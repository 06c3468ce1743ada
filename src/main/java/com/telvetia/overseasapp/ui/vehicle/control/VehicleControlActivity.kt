/*
 * Runs the vehicle control screen, which has two layers: a lock layer (vehicleLayoutControlLock
 * inside vehiclePdvLockContainer) and the main control layer (vehicleLayoutControl). onCreate
 * builds the adapters, wires the clicks and registers the view model observers. From then on each
 * emitted vehicle info, image, shortcut list or module list redraws its part of both layers
 * through refreshControlInfoView, refreshVehicleImage, updateRemoteIcons and updateModuleList. A
 * tap on a remote shortcut passes through onRemoteItemClick: first a busy check, then a PIN check,
 * then handleRemote. Click handlers and a Timer thread share the clickAction flag, which runs an
 * idle countdown while the screen is resumed.
 */
package com.telvetia.overseasapp.ui.vehicle.control

import android.graphics.LinearGradient
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import autodispose2.AutoDispose
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.shape.ShapeAppearanceModel
import com.telvetia.overseasapp.R
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading
import com.telvetia.overseasapp.core.components.CommonBlurDialog
import com.telvetia.overseasapp.core.components.CommonBlurSecurityCodeDialog
import com.telvetia.overseasapp.core.manager.AccountManager
import com.telvetia.overseasapp.core.utils.CommonToastUtils
import com.telvetia.overseasapp.core.utils.DialogUtils
import com.telvetia.overseasapp.databinding.ActivityVehicleBinding
import com.telvetia.overseasapp.framework.base.BaseViewModel
import com.telvetia.overseasapp.framework.base.RxScheduler
import com.telvetia.overseasapp.framework.router.BaseRouterUtils
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils
import com.telvetia.overseasapp.model.bean.GoogleAddress
import com.telvetia.overseasapp.model.bean.GoogleLocation
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo
import com.telvetia.overseasapp.model.ext.UserInfoExtension
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback
import com.telvetia.overseasapp.ui.vehicle.VehicleManager
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory
import com.telvetia.overseasapp.ui.vehicle.selector.VehicleSelectorFragment

import app.vehicle.control.listeners.BackPressObserver
import app.vehicle.control.listeners.DismissDialogsTask
import app.vehicle.control.listeners.GeoErrorConsumer
import app.vehicle.control.listeners.ModuleIconAdapter
import app.vehicle.control.listeners.ModuleListObserver
import app.vehicle.control.listeners.RemoteChoiceCallback
import app.vehicle.control.listeners.SecurityCodeDialogListener
import app.vehicle.control.listeners.ShortcutCheckCallback
import app.vehicle.control.listeners.VehicleInfoObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.rxjava3.functions.Consumer

import java.util.Timer
import java.util.TimerTask

@Route(path = "/vehicle/main")
class VehicleControlActivity : BaseActivityWithLoading<VehicleViewModel>() {
    /**
     * Set in onCreate before any other method reads a view. Reading it earlier throws
     * UninitializedPropertyAccessException. It is not private, so code outside the class can reach
     * it.
     */
    lateinit var activityBinding: ActivityVehicleBinding
    /**
     * Created in initView. setListener sets its itemClickListener, so initView must run before
     * setListener.
     */
    private lateinit var controlRemoteAdapter: VehicleControlRemoteAdapter
    private lateinit var controlModuleAdapter: ModuleIconAdapter

    /**
     * Passed to viewModel.observeEmpty in onCreate; built with this activity as its only argument.
     */
    private val emptyEntityObserver: Observer<BaseViewModel.BaseEmptyEntity> = BackPressObserver(this)

    /**
     * Wires the same actionbar handlers into both layers, so the lock layer and the control layer
     * behave alike. Each handler sets clickAction, which resets the idle countdown in
     * startClickActionTimerTask. It needs controlRemoteAdapter and vehicleSelector, both created
     * in initView.
     */
    private fun setListener() {
        controlRemoteAdapter.itemClickListener = VehicleControlRemoteAdapter.OnItemClickListener(::onRemoteItemClick)
        // PILL corner size on every corner turns the square avatar view into a circle or capsule.
        activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleImvControlAvatar.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
        activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleImvControlAvatar.setOnClickListener {
            clickAction = true
            BaseRouterUtils.navigation("/account/my_activity")
        }
        activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitle.setOnClickListener {
            clickAction = true
            // The selector opens only when the view model reports the vehicle list as neither
            // empty nor single. refreshControlInfoView hides the title arrow in the same
            // single-vehicle case.
            if (!viewModel.isVehicleListEmpty() && !viewModel.isVehicleSingle()) {
                // The one VehicleSelectorFragment built in initView is shown again on each tap,
                // tagged with its class simple name.
                vehicleSelector.show(supportFragmentManager, vehicleSelector.javaClass.simpleName)
            }
        }
        activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft.setOnClickListener {}
        // Tapping the lock image asks the lock container to dismiss, which shows the control layer
        // underneath.
        activityBinding.vehicleLayoutControlLock.vehicleImvControlLock.setOnClickListener {
            clickAction = true
            activityBinding.vehiclePdvLockContainer.dismiss()
        }
        activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleImvControlAvatar.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()
        activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleImvControlAvatar.setOnClickListener {
            clickAction = true
            BaseRouterUtils.navigation("/account/my_activity")
        }
        activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle.setOnClickListener {
            clickAction = true
            if (!viewModel.isVehicleListEmpty() && !viewModel.isVehicleSingle()) {
                vehicleSelector.show(supportFragmentManager, vehicleSelector.javaClass.simpleName)
            }
        }
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft.setOnClickListener {

        }
        // INVISIBLE hides the scan icon but keeps its layout space. While the icon stays invisible
        // it receives no touches, so this listener only acts once the visibility is changed.
        activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleImvControlScan.visibility = View.INVISIBLE
        activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleImvControlScan.setOnClickListener {
            clickAction = true
            goToScan()
        }
        activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleImvControlScan.visibility = View.INVISIBLE
        activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleImvControlScan.setOnClickListener {
            clickAction = true
            goToScan()
        }
        // Scroll offsets of the lock container drive the fading and the pass-through switch in
        // onLockContainerScroll.
        activityBinding.vehiclePdvLockContainer.setOnScrollChangeListener(::onLockContainerScroll)
    }
    lateinit var vehicleSelector: VehicleSelectorFragment
    @Volatile
    private var clickAction = false
    /**
     * Replaced with a new fragment each time showRemoteChoicesFragment runs. The choice lambda
     * dismisses whichever instance the property holds at that moment.
     */
    lateinit var vehicleRemoteChoiceFragment: VehicleRemoteChoiceFragment

    /**
     * Only installs the pull-to-refresh listener. The refresh spinner is finished as successful at
     * once, before the reload is even requested, so new data reaches the screen only through the
     * observers set up in doObserve.
     */
    private fun refreshVehicleData() {
        activityBinding.vehicleLayoutControl.vehicleSrlDetail.setOnRefreshListener { refreshLayout ->
            activityBinding.vehicleLayoutControl.vehicleSrlDetail.finishRefresh(true)
            viewModel.refreshData(this@VehicleControlActivity)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts idle timer ticks since the last seen click. Only the timer task reads or changes it.
     */
    private var clickActionCheck = 0

    private fun goToScan() {
        BaseRouterUtils.navigation("/scan/main_activity")
    }

    /**
     * Appends one fixed-size icon, with equal left and right margins, to the status row of the
     * lock layer. Callers clear the row with removeAllViews first; without that, icons would pile
     * up on every refresh.
     */
    private fun addRemoteStatusIcon(iconRes: Int) {
        val linearLayout = activityBinding.vehicleLayoutControlLock.vehicleLnlytControlStatusImageContainer
        val imageView = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        imageView.setImageDrawable(AppCompatResources.getDrawable(this, iconRes))
        layoutParams.width = resources.getDimensionPixelOffset(R.dimen.vehicle_control_info_remote_status)
        layoutParams.height = resources.getDimensionPixelOffset(R.dimen.vehicle_control_info_remote_status)
        layoutParams.leftMargin = resources.getDimensionPixelOffset(R.dimen.vehicle_control_info_remote_status_margin)
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.vehicle_control_info_remote_status_margin)
        linearLayout.addView(imageView, layoutParams)
    }

    /**
     * Each observer is bound to this activity's lifecycle. A new current vehicle info redraws the
     * info views and reloads the shortcut list. A new image reloads the shortcut list too, so
     * updateRemoteIcons ends up redrawing the vehicle layers.
     */
    private fun doObserve() {
        viewModel.vehicleObservables.observeCurrentVehicleInfo(this) {
            refreshControlInfoView()
            viewModel.refreshVehicleShortCutInfoList(this@VehicleControlActivity)
        }
        viewModel.currentSearchVehicleInfo.observe(this@VehicleControlActivity, VehicleInfoObserver(this@VehicleControlActivity))
        viewModel.vehicleObservables.observeCurrentBindInfo(this, Observer { vehicleBindInfo ->
            activityBinding.apply {
                // A null bind info clears both titles and hides both arrows. A non-null one sets
                // the titles from VehicleManager's currentCarName, not from the emitted object,
                // and leaves the arrows alone; refreshControlInfoView sets their visibility again.
                if (vehicleBindInfo == null) {
                    vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitle.text = ""
                    vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle.text = ""
                    vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitleArrowDown.visibility = View.GONE
                    vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitleArrowDown.visibility = View.GONE
                } else {
                    vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitle.text = VehicleManager.getInstance().currentCarName
                    vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle.text = VehicleManager.getInstance().currentCarName
                }
            }
        })
        // The emitted image fills the lock-layer model picture directly. The control-layer
        // pictures come from refreshVehicleImage, which reads viewModel.currentImage instead of
        // this argument.
        viewModel.vehicleObservables.observeCurrentImage(this) { vehicleImage ->
            viewModel.refreshVehicleShortCutInfoList(this)
            Glide.with(this).load(vehicleImage.allCar).placeholder(R.mipmap.vehicle_selector_icon_default).into(activityBinding.vehicleLayoutControlLock.vehicleImvControlModelImage)
            refreshVehicleImage()
        }
        viewModel.vehicleObservables.observeAppointmentList(
            this,
            ModuleListObserver(this)
        )
        // The icon list and the module list each replace their adapter's whole data set when they
        // change.
        viewModel.vehicleObservables.observeCurrentRemoteIcons(this, ::updateRemoteIcons)

        viewModel.vehicleObservables.observeCurrentModuleInfoList(this, ::updateModuleList)
    }

    /**
     * Receives plain String events on the main thread. Registration happens in onCreate and
     * unregistration in onDestroy, so no event arrives outside that span.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if ("LanguageChanged" == event) {
            // The idle timer stays stopped until the next onResume starts it again.
            stopClickActionTimerTask()

            activityBinding.vehiclePdvLockContainer.dismissToFast()
        }
        if ("jumpToCallDistributor" == event) {
            // The "/vehicle/call" route must resolve to a Fragment; any other result makes the
            // cast throw.
            val fragment=BaseRouterUtils.navigation("/vehicle/call") as Fragment
            val fm: FragmentManager = supportFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            // Replaces the content of vehicle_container and adds the step to the back stack under
            // the route name, so Back pops the call screen off again.
            fragmentTransaction.replace(R.id.vehicle_container, fragment)
            fragmentTransaction.addToBackStack("/vehicle/call")
            fragmentTransaction.commit()
        }
    }

    /**
     * Loads the same avatar URL into both actionbars, showing the profile placeholder while
     * loading. It runs in onCreate and again in every onResume, so a changed avatar appears when
     * the user returns to this screen.
     */
    private fun loadAvatar() {
        val userInfo = AccountManager.getInstance().getUserInfo()
        val avatarUrl = UserInfoExtension(userInfo).getAvatar()
        val requestOptions = RequestOptions().placeholder(R.mipmap.ic_profile_avatar)
        Glide.with(this).load(avatarUrl).apply(requestOptions)
            .into(activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleImvControlAvatar)
        Glide.with(this).load(avatarUrl).apply(requestOptions)
            .into(activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleImvControlAvatar)
    }

    // Shrinks the text size step by step until the text fits into the given width.
    private fun reMeasureTextSize(textView: TextView, width: Int) {
        // Measures the tight glyph bounds of the current text, not the view's measured width.
        // Empty text gives a bounds width of 0, so the loop is skipped. The loop only shrinks the
        // size, one unit per pass. A shorter text set later keeps the reduced size, because
        // nothing here grows it back.
        val text = textView.text.toString()
        val paint = textView.paint
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        var textWidth = bounds.width()
        var textSize = textView.textSize.toInt()
        while (textWidth > width) {
            textSize--
            textView.textSize = textSize.toFloat()
            textView.invalidate()
            textView.paint.getTextBounds(text, 0, text.length, bounds)
            textWidth = bounds.width()
        }
    }

    /**
     * Does nothing while VehicleManager has no current PIN. Otherwise it fills the lock layer
     * (title, range, status icons) and the control layer (title, range, power, total mileage,
     * address). It then asks for module info and sets the title arrows. It runs from onCreate and
     * on every current-vehicle-info emission.
     */
    private fun refreshControlInfoView() {
        if (VehicleManager.getInstance().currentPin != null) {
            activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitle
                .text = VehicleManager.getInstance().currentCarName
            activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft
                .text = viewModel.vehicleInfoProvider.endurance

            // The same pixel width caps the range text on both layers.
            val width = resources.getDimensionPixelSize(R.dimen.vehicle_info_km_width)
            reMeasureTextSize(activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft, width)
            activityBinding.vehicleLayoutControlLock.vehicleLnlytControlStatusImageContainer.removeAllViews()
            // Icons are added in a fixed order: unlock, window open, trunk open, cooling on,
            // warming on. For example, a locked car with closed windows and trunk and both climate
            // modes off leaves the row empty. An unlocked car with the trunk open shows the unlock
            // icon, then the trunk icon.
            if (!viewModel.vehicleInfoProvider.isCarDoorLock) {
                addRemoteStatusIcon(R.mipmap.ic_vehicle_control_unlock)
            }
            if (viewModel.vehicleInfoProvider.isWindowOpen) {
                addRemoteStatusIcon(R.mipmap.ic_vehicle_control_window_open)
            }
            if (viewModel.vehicleInfoProvider.isTrunkOpen) {
                addRemoteStatusIcon(R.mipmap.ic_vehicle_control_trunk_open)
            }
            if (viewModel.vehicleInfoProvider.isOneKeyCoolOn) {
                addRemoteStatusIcon(R.mipmap.ic_vehicle_control_one_key_cold_open)
            }
            if (viewModel.vehicleInfoProvider.isOneKeyWarmOn) {
                addRemoteStatusIcon(R.mipmap.ic_vehicle_control_one_key_warm_open)
            }


            activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitle
                .text = VehicleManager.getInstance().currentCarName
            activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft
                .text = viewModel.vehicleInfoProvider.endurance
            activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoPower
                .text = viewModel.vehicleInfoProvider.remainPower
            // The same remainPower value feeds both the power text and the charge gauge.
            activityBinding.vehicleLayoutControl.vehicleFlytControlBody.chargePowerView.updateChargePercentage(viewModel.vehicleInfoProvider.remainPower)
            activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoTotally
                .text = viewModel.vehicleInfoProvider.totallyKM
            reMeasureTextSize(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft, width)
            val lat = viewModel.vehicleInfoProvider.lat
            val lon = viewModel.vehicleInfoProvider.lng
            // Reverse-geocodes the car's position. AutoDispose ties the subscription to the view
            // model's scope. The result is composed with RxScheduler.io_mains() before the
            // subscriber writes to views.
            VehicleManager.getInstance().geoCode(LatLng(lat, lon))
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable<GoogleLocation>(viewModel))
                .subscribe(Consumer<GoogleLocation> { googleLocation ->
                    if (googleLocation.results != null && googleLocation.results.size > 0) {
                        // Only the first result is used, and it is cast to GoogleAddress.
                        val googleAddress = googleLocation.results[0] as GoogleAddress
                        val addressDetails = googleAddress.addressComponents
                        // Index 3 is read below, so at least four components are required. With
                        // fewer components, this code leaves the location text unchanged.
                        if (addressDetails != null && addressDetails.size > 3) {
                            val simpleAddress = StringBuilder()
                            // Worked example with components [a, b, c, d]. For "zh" or "zh-Hans"
                            // the text becomes "d" followed directly by "b". For any other
                            // language, or a null language, it becomes "d c".
                            var index = 1
                            simpleAddress.append(addressDetails[3].getLongName())
                            val appliedLanguage = LanguageTagUtils.getAppliedLanguage()
                            // Chinese addresses are joined without a space
                            if (appliedLanguage != null && (TextUtils.equals(appliedLanguage.language, "zh") || TextUtils.equals(
                                    appliedLanguage.language,
                                    "zh-Hans"
                                ))
                            ) {
                                index = 1
                            } else {
                                simpleAddress.append(" ")
                                index = 2
                            }
                            simpleAddress.append(addressDetails[index].getLongName())
                            activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRtvControlLocInfo
                                .setup(simpleAddress.toString())
                        }
                    }
                }, GeoErrorConsumer.INSTANCE)
            // Asks the view model to reload the module info list for the current vehicle.
            viewModel.refreshVehicleModuleInfoList(this)
            // The arrow is hidden for a single vehicle, which matches the title tap that opens the
            // selector only when there is more than one.
            val visibility = if (viewModel.isVehicleSingle()) View.GONE else View.VISIBLE
            activityBinding.vehicleLayoutControl.vehicleFlytControlActionbar.vehicleTvControlTitleArrowDown.visibility = visibility
            activityBinding.vehicleLayoutControlLock.vehicleFlytControlActionbar.vehicleTvControlTitleArrowDown.visibility = visibility
        }
    }

    /**
     * Returns without drawing while the view model has no current image. Otherwise it stacks three
     * pictures: the base car, a trunk layer chosen by isTrunkOpen, and a window layer chosen by
     * windowStatus. Both the image observer and updateRemoteIcons call it, so a status change is
     * redrawn together with the shortcut icons.
     */
    private fun refreshVehicleImage() {
        val currentImage = viewModel.currentImage ?: return
        Glide.with(this)
            .load(currentImage.allCar).placeholder(R.mipmap.vehicle_selector_icon_default)
            .into(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleImvControlModelAllCar)
        Glide
            .with(this)
            .load(if (viewModel.vehicleInfoProvider.isTrunkOpen) currentImage.allCarTrunkOpen else currentImage.allCarTrunkClose)
            .into(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleImvControlModelTrunk)
        // "0" loads the plain allCar picture, "1" the breathable-window picture and "100" the
        // open-window picture. Any other status leaves whatever the window view last showed.
        when (viewModel.vehicleInfoProvider.windowStatus) {
            "0" -> {
                Glide.with(this).load(currentImage.allCar).into(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleImvControlModelWindow)
            }
            "1" -> {
                Glide
                    .with(this).load(currentImage.allCarWindowBreathable).into(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleImvControlModelWindow)
            }
            "100" -> {
                Glide
                    .with(this).load(currentImage.allCarWindowOpen).into(activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleImvControlModelWindow)
            }
        }
    }

    /**
     * Creates vehicleSelector and both adapters. It must come before setListener and doObserve in
     * onCreate, because both use these lateinit properties.
     */
    private fun initView() {
        vehicleSelector = VehicleSelectorFragment()

        val startColor = getColor(R.color.color_vehicle_control_info_metre_start)
        val endColor = getColor(R.color.color_vehicle_control_info_metre_end)
        val defaultTextSize = activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft.paint.getTextSize()
        // The gradient runs vertically from y = 0 to 1.1 times the lock-layer range text size. For
        // example, 40 px text gives a gradient from 0 to 44 px. CLAMP repeats the end color below
        // that line.
        val textHeight = defaultTextSize * 1.1
        val shader: Shader = LinearGradient(
            0.toFloat(),
            0.toFloat(),
            0.toFloat(),
            textHeight.toInt().toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft.typeface = Typeface.SANS_SERIF
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft.typeface = Typeface.SANS_SERIF


        // One Shader object is shared by both range texts. invalidate makes each view redraw with
        // it.
        activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft.paint.setShader(shader)
        activityBinding.vehicleLayoutControlLock.vehicleTvControlInfoKmLeft.invalidate()
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft.paint.setShader(shader)
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleTvControlInfoKmLeft.invalidate()
        // Remote shortcuts are laid out in a four-column grid, and modules in a single horizontal
        // row.
        val layoutManager = GridLayoutManager(this, 4)
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRvControlRemoteIconContainer.setLayoutManager(layoutManager)
        controlRemoteAdapter = VehicleControlRemoteAdapter(this)
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRvControlRemoteIconContainer.setAdapter(controlRemoteAdapter)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRvControlModuleContainer.setLayoutManager(linearLayoutManager)
        // The module adapter starts with a null list; updateModuleList fills it.
        controlModuleAdapter = ModuleIconAdapter(null, this)
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRvControlModuleContainer.setAdapter(controlModuleAdapter)
    }

    /**
     * Replaces the whole list and rebinds every item through notifyDataSetChanged. It then redraws
     * the vehicle layers from the current trunk and window status.
     */
    fun updateRemoteIcons(shortCutInfo: List<VehicleShortCutInfo>) {
        controlRemoteAdapter.shortCutInfos = shortCutInfo
        controlRemoteAdapter.notifyDataSetChanged()
        refreshVehicleImage()
    }

    fun updateModuleList(list: List<VehicleModuleInfo>) {
        controlModuleAdapter.modules = list
        controlModuleAdapter.notifyDataSetChanged()
    }

    /**
     * Checks run in this order: a command already executing shows a toast; no PIN opens the
     * security-code dialog; a stale PIN check starts viewModel.checkLock with
     * ShortcutCheckCallback. Only a PIN check that is still fresh reaches handleRemote directly.
     * For example, a check stored 10 minutes ago goes straight through, while one stored 31
     * minutes ago triggers checkLock.
     */
    fun onRemoteItemClick(view: View, info: VehicleShortCutInfo) {
        clickAction = true
        if (viewModel.isRemoteExecuting()) {
            CommonToastUtils.showShort(this, R.string.vehicle_remote_item_excuting)
            return
        }
        val pin = VehicleManager.getInstance().currentPin
        if (pin == null || pin.isEmpty()) {
            // The dialog is kept in a public field, so it stays reachable after this method
            // returns.
            commonBlurSecurityCodeDialogLock = DialogUtils.showBlurDialog(
                true, supportFragmentManager, getString(R.string.check_security_code), getString(R.string.check_security_code_cancel), getString(
                    R.string.check_security_code_setting), SecurityCodeDialogListener(this)
            )
            return
        } else {
            // A value of 0 for "pinCheckDate", the default when the key is missing, counts as
            // never checked.
            val longDate = SPUtils.getInstance().getLong("pinCheckDate", 0L)
            Log.e("getPinCheckDate==", "" + longDate)
            Log.e("currentTimeMillis==", "" + System.currentTimeMillis())
            Log.e("--------------------", "" + (longDate - System.currentTimeMillis()))
            // A passed PIN check stays valid for 30 minutes
            if (longDate == 0L || System.currentTimeMillis() - longDate > 30 * 60 * 1000) {
                val vin = VehicleManager.getInstance().currentVehicleInfo.vehicleBaseInfo.vin
                viewModel.checkLock(vin, ShortcutCheckCallback(this, info))
                return
            }
        }
        handleRemote(info)
    }

    @JvmField
    var commonBlurSecurityCodeDialog: CommonBlurSecurityCodeDialog? = null
    @JvmField
    var commonBlurSecurityCodeDialogLock: CommonBlurDialog? = null

    /**
     * An item with at least one sub-menu opens the choice sheet and sends nothing yet. Keys "48"
     * and "49" go through sendRemoteOneKeyConfig, but are refused with a toast while an
     * appointment is executing. Every other key is sent through requestRemoteControl, with the
     * value that getValue derives from mockOtherStatus.
     */
    fun handleRemote(info: VehicleShortCutInfo) {
        if (info.getSubMenus() != null && info.getSubMenus()!!.size > 0) {
            showRemoteChoicesFragment(info)
            return
        }
        val type = info.getKey()
        val subMenu = info.mockOtherStatus()
        if ("48" == type || "49" == type) {
            if (viewModel.vehicleAppointmentProvider.existedAppointmentExecuting()) {
                CommonToastUtils.showShort(this, R.string.vehicle_remote_ac_excuting)
                return
            }
            viewModel.sendRemoteOneKeyConfig(
                this,
                info.getKey(), subMenu, object : VehicleCallback<VehicleCallback.Result>() {
                    override fun onError(result: VehicleCallback.Result) {}
                    override fun onFinish(data: VehicleCallback.Result) {}
                }
            )
        } else {
            val value = info.getValue(subMenu)
            viewModel.requestRemoteControl(
                type, value,
                object : VehicleCallback<VehicleCallback.Result>() {
                    override fun onError(result: VehicleCallback.Result) {}
                    override fun onFinish(data: VehicleCallback.Result) {}
                }
            )
        }
    }

    /**
     * The choice lambda ignores the chosen type and always sends the parent item's key with the
     * chosen value. It dismisses the sheet before sending, and counts the choice as a click for
     * the idle timer.
     */
    private fun showRemoteChoicesFragment(info: VehicleShortCutInfo) {
        vehicleRemoteChoiceFragment = VehicleRemoteChoiceFragment(info) { type, value ->
            clickAction = true
            vehicleRemoteChoiceFragment.dismiss()
            viewModel.requestRemoteControl(
                info.getKey(), value,
                RemoteChoiceCallback(this@VehicleControlActivity)
            )
        }
        vehicleRemoteChoiceFragment.show(supportFragmentManager, vehicleRemoteChoiceFragment.javaClass.simpleName)
    }

    // Fades the lock layer while it is scrolled; past one screen height the lock layer lets touches through.
    fun onLockContainerScroll(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val point = Point()
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealSize(point)
        val screenHeight = point.y
        if (scrollY > screenHeight) {
            activityBinding.vehiclePdvLockContainer.isFocusable = false
            activityBinding.vehiclePdvLockContainer.setOpenPierce(true)
        } else {
            val ratio = scrollY * 1.0f / screenHeight
            activityBinding.vehicleLayoutControlLock.shapeBlurView.alpha = if (ratio > 0.2f) 1.0f else ratio
            activityBinding.vehicleLayoutControlLock.vehicleCstlytControlMain.alpha = 1.0f - ratio
        }
    }

    /**
     * Both fields are non-null only between startClickActionTimerTask and
     * stopClickActionTimerTask.
     */
    private var clickActionTimer: Timer? = null
    private var clickActionTimerTask: TimerTask? = null

    /**
     * Reloads the data on every resume, not only on creation. The idle timer runs only while the
     * screen is resumed; onPause stops it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshData(this@VehicleControlActivity)
        loadAvatar()
        startClickActionTimerTask()
    }

    override fun recreate() {
        super.recreate()
    }

    /**
     * The factory serves as both the ViewModelStoreOwner and the Factory, so the view model lives
     * in the factory's store rather than the activity's. onDestroy clears it through the factory
     * only when the activity is really finishing.
     */
    override fun onCreateViewModel(): VehicleViewModel {
        val factory = VehicleViewModelFactory.getInstance()
        viewModel = ViewModelProvider(
            factory,
            factory
        ).get(
            VehicleViewModel::class.java
        )
        return viewModel
    }

    // Checks every second for user clicks; after 60 seconds without one, DismissDialogsTask runs on the UI thread.
    private fun startClickActionTimerTask() {
        // An existing timer means the task is already running, so repeated onResume calls never
        // stack timers.
        if (clickActionTimer != null) return
        clickActionTimer = Timer()
        // The anonymous task extends the inner VehicleControlTimerTask, so DismissDialogsTask
        // receives a task that carries this activity.
        val task = object : VehicleControlTimerTask() {
            override fun run() {
                // The first tick runs at 0 ms, then one tick per second. A tick that sees a click
                // clears both the flag and the count. With no clicks, the count reaches 60 on the
                // tick at about 59 s. The dismiss task is then posted to the UI thread, and the
                // count restarts, so it repeats after every further 60 idle ticks.
                clickActionCheck++
                if (clickAction) {
                    clickActionCheck = 0
                    clickAction = false
                    return
                }
                if (clickActionCheck == 60) {
                    runOnUiThread(DismissDialogsTask(this))
                    clickActionCheck = 0
                }
            }
        }
        clickActionTimerTask = task
        clickActionTimer!!.schedule(task, 0L, 1000L)
    }

    /**
     * Cancelling the Timer discards its scheduled task, and the task is cancelled as well. Calling
     * this again when already stopped does nothing.
     */
    private fun stopClickActionTimerTask() {
        if (clickActionTimer != null) {
            clickActionTimer!!.cancel()
            clickActionTimer = null
        }
        if (clickActionTimerTask != null) {
            clickActionTimerTask!!.cancel()
            clickActionTimerTask = null
        }
    }

    override fun onPause() {
        super.onPause()
        stopClickActionTimerTask()
    }

    /**
     * The order matters. The binding must exist before initView, and initView before setListener
     * and doObserve. refreshControlInfoView then draws whatever is already known. The EventBus
     * check avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityVehicleBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        initView()
        setListener()
        doObserve()
        refreshControlInfoView()
        loadAvatar()
        viewModel.observeEmpty(this, emptyEntityObserver)
        refreshVehicleData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Stops the timer and the scrolling location text, and unregisters from EventBus before the
     * base class finishes. During a configuration change the factory is left intact, so the view
     * model survives into the next instance.
     */
    override fun onDestroy() {
        stopClickActionTimerTask()
        if (!isChangingConfigurations) {
            VehicleViewModelFactory.getInstance().destroy()
        }
        activityBinding.vehicleLayoutControl.vehicleFlytControlBody.vehicleRtvControlLocInfo.stopScroll()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /** The idle timer's task; DismissDialogsTask reaches this activity through it. */
    abstract inner class VehicleControlTimerTask : TimerTask() {
        /**
         * Exposes the enclosing activity as a plain field, so DismissDialogsTask, which receives
         * this task, can reach the activity.
         */
        @JvmField
        val activity = this@VehicleControlActivity
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
