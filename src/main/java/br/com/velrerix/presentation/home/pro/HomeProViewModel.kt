/*
 * Extends the shared home view model for the pro home. loadHome spreads one HomeEntity over the
 * inherited title, live events, verses and readings and over this class's banner, sections and
 * radios. share asks ShareUseCase to share the donation section and reports its progress in
 * shareStateLive. Every update uses postValue, so these methods can run off the main thread.
 */
package br.com.velrerix.presentation.home.pro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.presentation.home.HomeViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import homeentity.HomeEntity
import homeitem.HomeItem
import homeusecase.HomeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import nomenclature.GetNomenclaturesUseCase
import nomenclature.SetTimeToUpdateNomenclaturesUseCase
import nomenclature.UpdateNomenclaturesUseCase
import sharerequest.ShareRequest
import shareusecase.ShareUseCase
import viewstate.DataState
import viewstate.Resource

class HomeProViewModel(
    homeUseCase: HomeUseCase,
    getNomenclaturesUseCase: GetNomenclaturesUseCase,
    val shareUseCase: ShareUseCase,
    updateNomenclaturesUseCase: UpdateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures: CheckTimeToUpdateNomenclaturesUseCase,
    setTimeToUpdateNomenclatures: SetTimeToUpdateNomenclaturesUseCase,
    updateUserUseCase: UpdateUserUseCase,
    appUpdateManager: AppUpdateManager,
    application: Application
) : HomeViewModel(
    homeUseCase = homeUseCase,
    getNomenclaturesUseCase = getNomenclaturesUseCase,
    updateNomenclaturesUseCase = updateNomenclaturesUseCase,
    checkTimeToUpdateNomenclatures = checkTimeToUpdateNomenclatures,
    setTimeToUpdateNomenclatures = setTimeToUpdateNomenclatures,
    updateUserUseCase = updateUserUseCase,
    appUpdateManager = appUpdateManager,
    application = application
) {

    /**
     * Mutable holders stay private and are exposed as read-only LiveData, so only this class
     * writes them.
     */
    private val _sections = MutableLiveData<List<HomeItem>>()
    val sections: LiveData<List<HomeItem>> get() = _sections
    private val _banner = MutableLiveData<HomeItem?>()
    val banner: LiveData<HomeItem?> get() = _banner
    private val _radios = MutableLiveData<List<HomeProRadio>?>()
    val radios: LiveData<List<HomeProRadio>?> get() = _radios
    private val shareState: MutableLiveData<Resource<Any>> = MutableLiveData()
    val shareStateLive: LiveData<Resource<Any>> = shareState

    /**
     * Each value is posted separately, so observers can see the new banner before the new sections
     * arrive.
     */
    override fun loadHome(home: HomeEntity) {
        title.postValue(home.header.title)
        _banner.postValue(home.banner)
        _sections.postValue(home.sections)
        liveEvents.postValue(home.liveEvents.map(getLiveEventUseCase()))
        verses.postValue(home.verses.map(getVerseUseCase()))
        readings.postValue(DataState.Success(getReading(home)))
        // Entities with a null resource are dropped before wrapping. If home.radios is null, null
        // is posted instead of an empty list.
        _radios.postValue(home.radios?.filter { it.resource != null }?.map { HomeProRadio(it) })
    }

    /**
     * Posts loading first, then runs the request on the IO dispatcher inside viewModelScope, which
     * cancels it when the view model is cleared. On success the state carries the result value;
     * any Error becomes a generic error without the original cause.
     */
    fun share() {
        shareState.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The ShareRequest arguments are positional. Only the first and third are set, the
            // third being the DONATION section value.
            when (val result = shareUseCase.shareContent(ShareRequest(1, null, ShareSection.DONATION.value, null, null))) {
                is Result.Success -> { shareState.postValue(Resource.success(result.value)) }
                is Result.Error -> { shareState.postValue(Resource.error(Throwable(""))) }
            }
        }
    }
}
