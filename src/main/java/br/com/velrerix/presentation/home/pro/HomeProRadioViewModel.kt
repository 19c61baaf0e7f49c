/*
 * Holds the pro home radio player state: the radio list, the selected index and the media player
 * status. Navigation flags and the playing, loading and active flags are derived from these with
 * Transformations.map. The next, previous, play and pause methods change none of this state; they
 * only post a HomeProRadioFragmentActions value to radioActions for its observers.
 */
package br.com.velrerix.presentation.home.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import br.com.velrerix.models.player.MediaPlayerStatus

class HomeProRadioViewModel() : ViewModel() {
    val mediaPlayerStatus = MutableLiveData(MediaPlayerStatus.FREE)
    val radios = MutableLiveData<List<HomeProRadio>?>()
    val selectedRadioPos: MutableLiveData<Int> = MutableLiveData(0)
    private val radioAction: MutableLiveData<HomeProRadioFragmentActions> = MutableLiveData(
        HomeProRadioFragmentActions.NONE)

    val radioActions: LiveData<HomeProRadioFragmentActions> = radioAction

    /**
     * Recomputed only when selectedRadioPos changes, reading the list as it is at that moment; a
     * null or empty list gives null.
     */
    val currentRadio: LiveData<HomeProRadio?> = map(selectedRadioPos) { currentPosition -> if (radios.value.isNullOrEmpty()) null else radios.value!![currentPosition] }
    /**
     * With three radios, position 1 gives true and position 2 gives false, since 2 + 1 is not
     * below 3.
     */
    val hasNext: LiveData<Boolean> = map(selectedRadioPos) { currentPosition ->
        if(radios.value.isNullOrEmpty()) false
        else currentPosition + 1 < radios.value!!.size
    }
    val hasPrevious: LiveData<Boolean> = map(selectedRadioPos) { currentPosition ->
        if(radios.value.isNullOrEmpty()) false
        else currentPosition > 0
    }
    val notLoading: LiveData<Boolean> = map(mediaPlayerStatus) { it != MediaPlayerStatus.LOADING }
    /**
     * LOADING, PLAYING and any status not listed here map to false.
     */
    val active: LiveData<Boolean> = map(mediaPlayerStatus) { when (it) {
        MediaPlayerStatus.FREE -> true
        MediaPlayerStatus.PREPARED -> true
        MediaPlayerStatus.STOPPED -> true
        MediaPlayerStatus.PAUSED -> true
        MediaPlayerStatus.CHANGED_RADIO -> true
        else -> false
    } }
    val playing: LiveData<Boolean> = map(mediaPlayerStatus) { it == MediaPlayerStatus.PLAYING }
    val loading: LiveData<Boolean> = map(mediaPlayerStatus) { it == MediaPlayerStatus.LOADING }

    /**
     * hasNext is a mapped LiveData whose value updates only while it is observed; if it is null,
     * no action is posted.
     */
    fun next() {
        if (hasNext.value == true) radioAction.postValue(HomeProRadioFragmentActions.NEXT_RADIO)
    }

    fun pause() {
        // postValue delivers later on the main thread, so quick repeated calls may collapse into
        // the last value.
        radioAction.postValue(HomeProRadioFragmentActions.PAUSE)
    }

    fun play() {
        radioAction.postValue(HomeProRadioFragmentActions.PLAY)
    }

    fun previous() {
        if (hasPrevious.value == true) radioAction.postValue(HomeProRadioFragmentActions.PREVIOUS_RADIO)
    }

}
