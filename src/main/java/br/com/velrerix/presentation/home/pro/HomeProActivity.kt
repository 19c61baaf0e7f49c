/*
 * Entry activity for the pro home. It builds a Retrofit ApiService, feeds it through the use cases
 * into HomeProViewModel, and copies that model's radio list into an activity-scoped
 * HomeProRadioViewModel. On first creation it starts the home load and shows the donations
 * fragment as the whole content.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import br.com.velrerix.cristaatos2.R
import br.com.velrerix.data.ApiService
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import homeusecase.HomeUseCase
import nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import nomenclature.GetNomenclaturesUseCase
import nomenclature.SetTimeToUpdateNomenclaturesUseCase
import nomenclature.UpdateNomenclaturesUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shareusecase.ShareUseCase

class HomeProActivity : AppCompatActivity() {

    interface Listener {
        fun onSectionReselected()
    }

    lateinit var viewModel: HomeProViewModel
    lateinit var radioViewModel: HomeProRadioViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base URL comes from the api_url resource, and Retrofit rejects one without a
        // trailing slash. Gson converts bodies, including the plain JSON string that share
        // returns.
        val api = Retrofit.Builder().baseUrl(getString(R.string.api_url))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        // The factory runs only when this activity has no HomeProViewModel yet, so after rotation
        // the retained instance and its use cases are reused.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer {
                HomeProViewModel(
                    HomeUseCase(api), GetNomenclaturesUseCase(), ShareUseCase(api), UpdateNomenclaturesUseCase(),
                    CheckTimeToUpdateNomenclaturesUseCase(), SetTimeToUpdateNomenclaturesUseCase(),
                    UpdateUserUseCase(), AppUpdateManagerFactory.create(application), application
                )
            }
        })[HomeProViewModel::class.java]
        // Uses the default factory, so HomeProRadioViewModel needs a no-argument constructor.
        radioViewModel = ViewModelProvider(this)[HomeProRadioViewModel::class.java]
        // Forwards each new radio list while the activity is at least started; the observer is
        // removed with the activity.
        viewModel.radios.observe(this) { radioViewModel.radios.value = it }

        // Skipped on recreation: the view model keeps its data and the fragment manager restores
        // the fragment, so loading or replacing again would duplicate both.
        if (savedInstanceState == null) {
            viewModel.load()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HomeProDonationFragment.newInstance())
                .commit()
        }
    }
}
