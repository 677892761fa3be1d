// Stand-in for the reword library (not served): RewordInterceptor, run by ViewPump at inflation,
// notes which string resource each TextView's text came from; Reword.reword(view) sets those
// texts again from the current resources, so a language change shows without recreating views.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor
import java.util.WeakHashMap

object Reword {
    internal val textIds = WeakHashMap<TextView, Int>()

    fun reword(view: View) {
        if (view is TextView) textIds[view]?.let { view.text = view.resources.getText(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) reword(view.getChildAt(i))
    }
}

object RewordInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view is TextView && attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeNameResource(i) == android.R.attr.text) {
                    attrs.getAttributeResourceValue(i, 0).takeIf { it != 0 }?.let { Reword.textIds[view] = it }
                }
            }
        }
        return result
    }
}
