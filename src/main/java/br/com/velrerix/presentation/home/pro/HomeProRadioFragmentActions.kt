/*
 * Commands for the radio fragment; NONE means nothing to do, as when next is asked at the last
 * radio.
 */
package br.com.velrerix.presentation.home.pro

enum class HomeProRadioFragmentActions { NONE, NEXT_RADIO, PREVIOUS_RADIO, PLAY, PAUSE }
