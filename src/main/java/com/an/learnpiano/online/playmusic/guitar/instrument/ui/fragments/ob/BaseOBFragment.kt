/*
 * Base class for fragments that inflate a view binding. Subclasses supply the inflater lambda and
 * observerViewModel. Before inflating, onCreateView reloads the saved locale when a non-blank one
 * is stored. It then calls onViewBindingCreated, which by default calls observerViewModel. The
 * fragment is a main-dispatcher coroutine scope whose Job is cancelled in onDestroyView.
 * currentContext holds the attached context from onAttach to onDetach, and the back-press, intent
 * and language helpers rely on it. Each resume logs a screen_view event.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.SharedPreferencesManager
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.lfo.LanguageUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Each instance gets one scope and one Job, and its coroutines run on the main thread.
 */
abstract class BaseOBFragment<B : ViewBinding> : Fragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {
    protected var currentContext: Context? = null
    protected lateinit var viewBinding: B
    protected open val isLightTheme = false


    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B
    open fun onViewBindingCreated(savedInstanceState: Bundle?) {
        observerViewModel()
    }

    abstract fun observerViewModel()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        currentContext = context
    }

    /**
     * Lets subclasses check before touching viewBinding, which is set only in onCreateView.
     */
    protected fun isBindingInit() = ::viewBinding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        context?.let {
            val selectedLanguage =
                SharedPreferencesManager.getInstance(it).getString("selected_language")


            // An empty or whitespace-only value skips LanguageUtils.loadLocale.
            if (selectedLanguage.trim().isNotEmpty()) {
                LanguageUtils.loadLocale(it)
            }
        }
        // attachToParent is false, so the container attaches the returned root itself.
        viewBinding = getBindingInflater().invoke(inflater, container, false)
        onViewBindingCreated(savedInstanceState)
        return viewBinding.root
    }

    protected fun actionBackPressFinishApp() {
        // The cast requires the attached context to be a FragmentActivity.
        val context = currentContext as FragmentActivity
        // The callback is tied to this fragment's lifecycle, so it stops handling back once the
        // fragment is destroyed.
        context.onBackPressedDispatcher.addCallback(
            this,  // LifecycleOwner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is pressed... Finishing the activity
                    context.finishAndRemoveTask()
                }
            })
    }

    override fun onDestroyView() {
        // Stops the coroutines launched in this scope together with the view.
        coroutineContext[Job]?.cancel()
        super.onDestroyView()
    }

    override fun onDetach() {
        currentContext = null
        super.onDetach()
    }

    /**
     * Returns null before onAttach and after onDetach.
     */
    protected fun getIntent(): Intent? {
        return this.currentContext?.let {
            (it as Activity).intent
        }
    }

    /**
     * Only a language is set, with no country, e.g. "pt" gives Locale("pt"). The default locale
     * changes too, and the resources of currentContext are updated if a context is attached.
     */
    protected fun changeLanguage(languageCode: String) {
        // Tạo Configuration mới với ngôn ngữ mới
        val configuration = Configuration()
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        configuration.locale = locale

        // Cập nhật Configuration cho context
        currentContext?.resources?.updateConfiguration(configuration, null)

    }


    override fun onResume() {
        super.onResume()
        setCurrentScreen(this)
    }

    private fun setCurrentScreen(fragment: Fragment) {
        val bundle = Bundle().apply {
            // Both parameters use the runtime subclass's simple name, not BaseOBFragment.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment::class.simpleName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment::class.simpleName)
        }
        Log.d("event2==", FirebaseAnalytics.Event.SCREEN_VIEW)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
