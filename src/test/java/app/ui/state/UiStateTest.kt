/*
 * Robolectric tests for the advertise screen and the message binders. The first launches
 * AdvertiseActivity from a plain activity and checks its title, initial fragment, back stack and
 * closing. The second binds empty and error text, including null views, and counts retries.
 */
package app.ui.state

import advertise.AdvertiseFragments
import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.cristaatos2.R
import br.com.velrerix.presentation.business.AdvertiseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiStateTest {
    @Test
    fun advertiseOpensPushesAndCloses() {
        val caller = buildActivity(Activity::class.java).setup().get()
        AdvertiseActivity.start(caller)
        // Robolectric records startActivity instead of launching, so the intent is read back and
        // used to build the activity.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AdvertiseActivity::class.java.name, intent.component!!.className)
        val activity = buildActivity(AdvertiseActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        assertEquals("Anuncie", activity.supportActionBar!!.title)
        // The initial fragment must be registered under AdvertiseFragments.TAG.
        assertTrue(fragments.findFragmentByTag(AdvertiseFragments.TAG) is AdvertiseFragments)
        activity.showFragment(Fragment(), "outro")
        // Commits are asynchronous, so pending transactions run before the back stack is read; the
        // label becomes the entry name.
        fragments.executePendingTransactions()
        assertEquals("outro", fragments.getBackStackEntryAt(0).name)
        // Expects a single back press to finish the activity even with an entry on the back stack.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bindsMessagesAndRetries() {
        val inflater = LayoutInflater.from(buildActivity(Activity::class.java).get())
        val empty = inflater.inflate(R.layout.view_empty, null) as TextView
        val error = inflater.inflate(R.layout.view_error, null) as TextView
        var retries = 0
        EmptyMessageBinder("Vazio").bind(empty)
        ErrorMessageBinder("Erro") { retries++ }.bind(error)
        // Binding a null view must not throw.
        EmptyMessageBinder("").bind(null)
        ErrorMessageBinder("") {}.bind(null)
        error.performClick()
        // One click on the error view must run the retry callback exactly once.
        assertEquals(listOf("Vazio", "Erro", 1), listOf("${empty.text}", "${error.text}", retries))
    }
}
