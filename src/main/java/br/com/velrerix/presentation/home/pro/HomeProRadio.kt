/*
 * Adapts a RadioEntity to Radio, turning null image, resource and title into empty strings and
 * always returning an empty token.
 */
package br.com.velrerix.presentation.home.pro

import br.com.velrerix.models.player.Radio
import homeentity.RadioEntity

class HomeProRadio(private val entity: RadioEntity) : Radio {
    override val image: String
        get() = entity.image ?: ""
    override val token: String
        get() = ""
    override val resource: String
        get() = entity.resource ?: ""
    override val title: String
        get() = entity.title ?: ""
}
