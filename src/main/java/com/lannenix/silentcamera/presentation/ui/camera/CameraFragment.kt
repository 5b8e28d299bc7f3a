/*
 * Runs the camera screen. It injects presenters through Kodein, connects the inflated views to
 * them, and starts and stops the camera, sensors and ads in step with the fragment lifecycle.
 * onCreate attaches the presenters, onCreateView finds the views and links them, onResume opens
 * the camera and enables the rest, onPause releases everything, and onStop saves the preview size
 * and mode. The presenters report back through the CameraListener and CameraModeView overrides at
 * the end. When another app launched the screen, a saved picture goes back as the activity result
 * instead of being shown in a snackbar.
 */
package com.lannenix.silentcamera.presentation.ui.camera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.lannenix.silentcamera.R
import com.lannenix.silentcamera.presentation.ui.view.CameraUIView
import com.lannenix.silentcamera.presentation.ui.view.CameraView
import com.lannenix.silentcamera.presentation.ui.view.SelectCameraPreviewSizeDialog
import com.lannenix.silentcamera.presentation.ui.view.TopSnackBarView
import com.lannenix.silentcamera.presentation.ui.view.TutorialView
import com.trello.rxlifecycle2.components.support.RxFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdBanner
import unnamed.CameraClient
import unnamed.CameraPreferences
import unnamed.CameraPresenterImpl
import unnamed.CameraListener
import unnamed.CameraUIPresenter
import unnamed.CameraModeView
import unnamed.ContextHelper
import unnamed.DebugLog
import unnamed.FileHelper
import unnamed.IconStyle
import unnamed.OrientationSensor
import unnamed.PictureLatestPresenter
import unnamed.TutorialPresenter

/**
 * onCreate hands this fragment to cameraPresenter and uiPresenter, which then reach it through the
 * override methods below.
 */
class CameraFragment : RxFragment() , CameraListener, CameraModeView {
    /**
     * Created on first read from context, so it can only be read once the fragment is attached;
     * the first reads are in onCreateView and onStop.
     */
    val cameraConfig by lazy { CameraPreferences.getInstance(context) }
    private val kodeinInjector = KodeinInjector()

    /**
     * These delegated properties resolve only after kodeinInjector.inject runs in onCreate, so
     * reading one earlier fails.
     */
    val cameraPresenter: CameraPresenterImpl by kodeinInjector.instance()
    val pictureLatestPresenter: PictureLatestPresenter by kodeinInjector.instance()
    val uiPresenter: CameraUIPresenter by kodeinInjector.instance()
    val tutorialPresenter: TutorialPresenter by kodeinInjector.instance()
    val orientationSensor: OrientationSensor by kodeinInjector.instance()
    val admob: AdBanner by kodeinInjector.instance()
    val cameraClient: CameraClient by kodeinInjector.instance()

    /**
     * Read from the arguments in onCreate. When true, onPictureSaved returns the picture to the
     * calling activity and skips the snackbar.
     */
    private var fromIntent = false
    /**
     * Taken from the host activity's intent, not the fragment arguments. It is null when the
     * activity or the extra is missing.
     */
    private var outputUri: Uri? = null

    lateinit var cameraView: CameraView
    lateinit var cameraUIView: CameraUIView
    lateinit var gestureView: View
    lateinit var tutorialView: TutorialView
    lateinit var snackBar: TopSnackBarView

    companion object {
        val argumentsKey = "arguments"

        /**
         * The flag is stored in the arguments Bundle, so it survives fragment recreation. onCreate
         * reads it back and defaults to false.
         */
        fun newInstance(fromIntent: Boolean) : CameraFragment {
            val args = Bundle()
            args.putBoolean(argumentsKey, fromIntent)
            DebugLog.log("fromIntent: set: $fromIntent")

            val fragment = CameraFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dependency injection
        kodeinInjector.inject(Kodein {
            // Extending the application's container lets the instance() calls below resolve
            // dependencies that are bound there.
            extend(ContextHelper.getApp(this@CameraFragment).kodein)

            // Provider bindings build a new object for each retrieval, so each fragment instance
            // gets its own presenters and sensor.
            bind<CameraPresenterImpl>() with provider {
                CameraPresenterImpl(instance(),
                        instance(),
                        instance(),
                        instance())
            }
            bind<PictureLatestPresenter>() with provider {
                PictureLatestPresenter(instance())
            }
            bind<CameraUIPresenter>() with provider {
                CameraUIPresenter(instance())
            }
            bind<TutorialPresenter>() with provider {
                TutorialPresenter(instance(), instance())
            }
            bind<OrientationSensor>() with provider {
                OrientationSensor(instance(), instance())
            }
        })

        // 他アプリからIntentでハンドリングされた場合
        fromIntent = arguments!!.getBoolean(argumentsKey, false)
        DebugLog.log("fromIntent: $fromIntent")
        // The result is null when the activity is absent or the intent has no EXTRA_OUTPUT; the
        // value is passed to attach either way.
        outputUri = activity?.intent?.getParcelableExtra(MediaStore.EXTRA_OUTPUT)
        // Registers this fragment as the listener, so camera errors, saved pictures and preview
        // sizes arrive at the overrides below.
        cameraPresenter.attach(this, outputUri)

        uiPresenter.setCameraPresenter(cameraPresenter)
        // This fragment acts as uiPresenter's CameraModeView. Its showUiMode and showGestureMode
        // show or hide cameraUIView.
        uiPresenter.setView(this@CameraFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.main_fragment, null)

        // カメラのPreviewを表示するCameraView
        cameraView = view.findViewById<CameraView>(R.id.cameraView)!!
        cameraView.setCameraClient(cameraClient)

        // Camera周りのUI
        cameraUIView = view.findViewById<CameraUIView>(R.id.layoutCameraUI)!!
        cameraUIView.setup(cameraPresenter)
        // Set here, before onResume calls loadPhoto.
        pictureLatestPresenter.view = cameraUIView

        // Copies each new preview width and height from the camera view into the UI overlay, so
        // the two stay the same size.
        cameraView.setOnChangedPreviewSize { w: Int, h: Int -> cameraUIView.setPreviewSize(w, h)}

        // 画面全体のタッチを検知するView
        gestureView = view.findViewById<View>(R.id.layoutGesture)!!

        // 操作説明用View
        tutorialView = view.findViewById<TutorialView>(R.id.tutorial)!!
        tutorialPresenter.attachView(tutorialView)

        snackBar = view.findViewById<TopSnackBarView>(R.id.snackBar)!!

        // 設定値から表示
        uiPresenter.setupFromConfig(cameraConfig)

        // Admob
        admob.attach(view.findViewById(R.id.layoutAd))

        return view
    }

    override fun onStart() {
        super.onStart()

        // Assigned in onStart, after onCreateView has set cameraUIView. Rotation events therefore
        // have a target once startListening runs in onResume.
        orientationSensor.listener = cameraUIView.widgetsRotationer
    }

    /**
     * When open returns false, nothing in the block runs: touch, orientation, thumbnail, ads and
     * preview all stay off. onPause still makes its stop calls.
     */
    override fun onResume() {
        super.onResume()

        // カメラを使う準備
        if (cameraPresenter.open()) {
            // 各種タッチ検知を有効化
            uiPresenter.attachTouchView(gestureView)

            // 現在のモードをTutorialへ通知
            tutorialPresenter.onModeChanged(uiPresenter.mode)

            // 外見回転の開始
            orientationSensor.startListening()

            // 最新画像サムネイルの更新開始
            pictureLatestPresenter.loadPhoto()

            // Admobの更新
            admob.resume()

            // カメラのDraw開始
            cameraView.startPreview()
        }
    }

    /**
     * Undoes onResume every time, even when open failed there.
     */
    override fun onPause() {
        super.onPause()

        // カメラの停止
        cameraPresenter.release()

        // 各種タッチ検知を無効化
        uiPresenter.detachTouchView()

        // 外見回転の停止
        orientationSensor.stopListening()

        // Admobの停止
        admob.pause()
    }

    override fun onStop() {
        super.onStop()

        // カメラ設定を保存
        cameraView.exportPreviewSize(cameraConfig)

        // モード永続化
        DebugLog.log("[mode] save ${uiPresenter.mode.name}")
        // The mode is saved as its enum name string.
        cameraConfig.setMode(uiPresenter.mode.name)
    }

    override fun onDestroy() {
        super.onDestroy()

        admob.destroy()
    }


    /**
     * Treated as fatal. The toast uses the application context so it can still show after the
     * activity finishes.
     */
    override fun onCameraError(e: RuntimeException) {
        // 致命的エラー

        // Toastで通知してactivity終了
        Toast.makeText(ContextHelper.getApp(this).applicationContext, R.string.camera_open_error, Toast.LENGTH_LONG).show()
        activity?.finish()
    }

    /**
     * Takes one of two paths. In intent mode it returns the picture to the caller; otherwise it
     * arms the snackbar and builds a thumbnail.
     */
    override fun onPictureSaved(file: File) {
        // 撮影後処理
        if (fromIntent) {
            // Intentから来た場合は.それを返す
            activity?.let{
                val resultIntent = Intent()
                val uri = FileHelper.toUri(file, it.applicationContext)
                resultIntent.data = uri
                // The same uri goes in as data, EXTRA_STREAM and EXTRA_OUTPUT, so the caller can
                // read it from any of them. The Parcelable cast picks the Parcelable putExtra
                // overload.
                resultIntent.putExtra(Intent.EXTRA_STREAM, uri as Parcelable)
                resultIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                it.setResult(Activity.RESULT_OK, resultIntent)
                it.finish()
            }

            // Returns even when activity is null, so intent mode never shows a snackbar or
            // thumbnail.
            return
        }

        // Snackbarを表示
        snackBar.setOnSeeClickListener {
            // Fails when no installed app handles the view intent. That case shows a short toast
            // instead of throwing.
            try {
                startActivity(FileHelper.createViewIntent(file, activity!!.applicationContext))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(ContextHelper.getApp(this).applicationContext, R.string.activity_notfound, Toast.LENGTH_SHORT).show()
            }
        }

        // BGでサムネイルを作り、表示
        GlobalScope.launch(Dispatchers.Main) {
            // サムネイル作成
            val res = async(Dispatchers.IO) {
                // The thumbnail is built on Dispatchers.IO after a 200 ms pause. It is sized at 200 dp
                // square, which is 600x600 px on a density-3 screen.
                delay(200)
                // The result is a pair: first is the file to open and second is the bitmap to
                // show.
                FileHelper.createThumbnail(file, ContextHelper.dpToPx(this@CameraFragment, 200).toInt(), ContextHelper.dpToPx(this@CameraFragment, 200).toInt())
            }.await()
            // After await the coroutine is back on Dispatchers.Main, so the bitmap can go to the
            // view. Tapping it opens res.first, with the same missing-app handling as the
            // snackbar.
            cameraUIView.shareBitmap(res.second) {
                try {
                    startActivity(FileHelper.createViewIntent(res.first, activity!!.applicationContext))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(ContextHelper.getApp(this@CameraFragment).applicationContext, R.string.activity_notfound, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPreviewSizesLoaded(list: List<Camera.Size>) {
        // プレビューサイズ一覧を表示
        val dialog = SelectCameraPreviewSizeDialog(list)
        // The chosen size goes to both the overlay and the camera view, so they stay matched.
        dialog.setOnSizeSelected {
            cameraUIView.setPreviewSize(it.width, it.height)
            cameraView.setPreviewSize(it.width, it.height)
        }
        dialog.show(fragmentManager, "select_dialog")
    }

    /**
     * Every error reported here shows the picture-save message, whatever its cause.
     */
    override fun onError(e: Throwable) {
        Toast.makeText(context, R.string.error_picture_save, Toast.LENGTH_SHORT).show()
    }

    override fun showUiMode() {
        // カメラ表示UIモードに変更
        cameraUIView.visibility = View.VISIBLE
        // Shows the overlay and tells the tutorial which icon style now applies.
        tutorialPresenter.onModeChanged(IconStyle.UI)
    }

    override fun showGestureMode() {
        // ジェスチャモードに変更
        cameraUIView.visibility = View.GONE
        // Hides the overlay; touches are then left to the gesture view attached in onResume.
        tutorialPresenter.onModeChanged(IconStyle.GESTURE)
    }

    override fun onAutoFocusChanged(isAutoFocusing: Boolean) {
        cameraUIView.setAutoFocusMode(isAutoFocusing)
    }

    override fun onFlashChanged(isFlashOn: Boolean) {
        cameraUIView.setFlashMode(isFlashOn)
    }

    override fun onConfigChanged(cameraClient: CameraClient) {
        // プレビューを止めてカメラを再読み込み
        cameraView.resetPreviewSize()
        // Clears the preview size and zoom first, then restarts the preview on the reloaded camera
        // configuration.
        cameraPresenter.resetZoom()
        cameraView.startPreview()
    }

    override fun onZoomChanged(zoom: Float) {
        // Passes the zoom value straight to the overlay for display.
        cameraUIView.setZoom(zoom)
    }

}
