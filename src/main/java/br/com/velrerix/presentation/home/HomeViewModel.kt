/*
 * Shared home-screen view model. load fetches the home payload on a background thread and, only on
 * success, passes it to the subclass's loadHome, which fills the exposed LiveData. The mapper
 * helpers turn entities with nullable text into non-null strings for display.
 */
package br.com.velrerix.presentation.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import homeentity.HomeEntity
import homeentity.LiveEventEntity
import homeentity.VerseEntity
import homeusecase.HomeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import nomenclature.GetNomenclaturesUseCase
import nomenclature.SetTimeToUpdateNomenclaturesUseCase
import nomenclature.UpdateNomenclaturesUseCase
import viewstate.DataState

abstract class HomeViewModel(
    private val homeUseCase: HomeUseCase,
    getNomenclaturesUseCase: GetNomenclaturesUseCase,
    updateNomenclaturesUseCase: UpdateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures: CheckTimeToUpdateNomenclaturesUseCase,
    setTimeToUpdateNomenclatures: SetTimeToUpdateNomenclaturesUseCase,
    updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Filled by subclasses from loadHome; this class never writes them.
     */
    val title = MutableLiveData<String>()
    val liveEvents = MutableLiveData<List<String>>()
    val verses = MutableLiveData<List<String>>()
    val readings = MutableLiveData<DataState<String>>()

    abstract fun loadHome(home: HomeEntity)

    /**
     * Runs on Dispatchers.IO, so loadHome executes off the main thread and must publish with
     * postValue, because setting value there throws. An Error result is dropped, which leaves
     * every LiveData unchanged.
     */
    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            (homeUseCase.getHome() as? Result.Success)?.let { loadHome(it.value) }
        }
    }

    /**
     * Returns a mapper rather than a string, so callers can map whole lists; a null title becomes
     * an empty string.
     */
    fun getLiveEventUseCase(): (LiveEventEntity) -> String = { it.title ?: "" }

    fun getVerseUseCase(): (VerseEntity) -> String = { it.text ?: "" }

    /**
     * A missing reading becomes an empty string.
     */
    fun getReading(home: HomeEntity) = home.reading ?: ""
}
