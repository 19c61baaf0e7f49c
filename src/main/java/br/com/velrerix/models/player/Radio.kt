/*
 * Radio item contract (image, token, resource, title), plus the states a media player can be in.
 */
package br.com.velrerix.models.player

interface Radio {
    val image: String
    val token: String
    val resource: String
    val title: String
}

enum class MediaPlayerStatus { FREE, PREPARED, STOPPED, PAUSED, CHANGED_RADIO, PLAYING, LOADING }
