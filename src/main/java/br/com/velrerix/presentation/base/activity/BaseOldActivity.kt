/*
 * Base activity whose subclasses supply a layout id and a toolbar title. onCreate sets that
 * layout, so setupToolbar must run after it; before then, the toolbar view cannot be found.
 */
package br.com.velrerix.presentation.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.velrerix.cristaatos2.R

abstract class BaseOldActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    abstract fun getToolbarTitle(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        title = getToolbarTitle()
    }
}
