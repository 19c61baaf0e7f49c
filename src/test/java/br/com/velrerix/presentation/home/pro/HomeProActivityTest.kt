/*
 * Robolectric tests for the pro home against the local BackendStub. They cover the donations
 * screen and home load, sharing with and without a server, and the radio view model's navigation
 * and playback flags. LiveData written from background coroutines is polled with await.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Looper.getMainLooper
import android.widget.ListView
import androidx.lifecycle.LiveData
import api.BackendStub
import br.com.velrerix.cristaatos2.R
import br.com.velrerix.models.player.MediaPlayerStatus
import homeentity.RadioEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewstate.Status

@RunWith(RobolectricTestRunner::class)
class HomeProActivityTest {
    /**
     * The backend starts before the activity, so the load in onCreate reaches it.
     */
    private fun start() = BackendStub.start().let { buildActivity(HomeProActivity::class.java).setup().get() }

    /**
     * Runs queued main-looper tasks and sleeps 50 ms between up to 99 checks, about five seconds.
     * If done never holds, it returns the last value, so the assertion reports it.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T? {
        repeat(99) {
            shadowOf(getMainLooper()).idle()
            if (value?.let(done) == true) return value
            Thread.sleep(50)
        }
        return value
    }

    @Test
    fun startsOnDonationsAndLoadsHome() {
        val activity = start()
        assertEquals("Doação", activity.supportActionBar!!.title)
        // Three rows are expected from the donation_options array.
        assertEquals(3, activity.findViewById<ListView>(R.id.fragment_donations)!!.count)
        assertEquals("Bem-vindo", activity.viewModel.title.await())
        // The second radio's title is expected as an empty string.
        assertEquals(listOf("Louvor", ""), activity.radioViewModel.radios.await()!!.map { it.title })
    }

    @Test
    fun sharesDonationLinkOrErrs() {
        val model = start().viewModel
        model.share()
        // Waiting for non-null data skips any loading state; the link must end with the donation
        // section.
        assertEquals("http://127.0.0.1:8971/s/donation", model.shareStateLive.await { it.data != null }!!.data)
        // With the server stopped, the next share fails and must surface as Status.ERROR.
        BackendStub.stop()
        model.share()
        assertEquals(Status.ERROR, model.shareStateLive.await { it.error != null }!!.status)
    }

    @Test
    fun radioControlsFollowPositionAndStatus() {
        val model = HomeProRadioViewModel()
        // Derived LiveData only update while observed, so each gets an empty observer.
        listOf(model.hasNext, model.hasPrevious, model.active, model.playing).forEach { it.observeForever {} }
        model.radios.value = List(3) { HomeProRadio(RadioEntity(null, "$it", null)) }
        // Position 2 is the last of three radios, so next must yield NONE, while previous yields
        // PREVIOUS_RADIO.
        model.selectedRadioPos.value = 2
        model.next()
        assertEquals(HomeProRadioFragmentActions.NONE, model.radioActions.await())
        model.previous()
        assertEquals(HomeProRadioFragmentActions.PREVIOUS_RADIO, model.radioActions.await())
        model.mediaPlayerStatus.value = MediaPlayerStatus.PLAYING
        // Playing must read as not active but playing, and paused flips both.
        assertEquals(listOf(false, true), listOf(model.active.value, model.playing.value))
        model.mediaPlayerStatus.value = MediaPlayerStatus.PAUSED
        assertEquals(listOf(true, false), listOf(model.active.value, model.playing.value))
    }
}
