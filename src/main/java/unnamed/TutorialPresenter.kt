package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows each mode's tutorial icon the first time that mode is entered, and clears it otherwise. A
 * mode reported again without a change in between (as on resume) leaves the view as it is.
 */
class TutorialPresenter(
    private val tutorialConfig: TutorialConfig,
    private val iconResourceProvider: IconResourceProvider
) {
    private var view: DrawableView? = null
    private var mode: IconStyle? = null

    fun attachView(view: DrawableView) {
        this.view = view
    }

    fun onModeChanged(style: IconStyle) {
        if (style == mode) return
        mode = style
        show(style)
    }

    private fun show(style: IconStyle) = GlobalScope.launch(Dispatchers.Main) {
        val toShow = when (style) {
            IconStyle.UI -> tutorialConfig.getUi(true)
            IconStyle.GESTURE -> tutorialConfig.getGesture(true)
        }
        if (!toShow) {
            view?.clear()
            return@launch
        }
        view?.setIcon(iconResourceProvider.getIconResource(style))
        when (style) {
            IconStyle.UI -> tutorialConfig.setUi(false)
            IconStyle.GESTURE -> tutorialConfig.setGesture(false)
        }
    }
}
