/*
 * Home payload parsed from JSON: header, banner, sections, live events, verses, reading and
 * optional radios. HomeViewModel maps the nullable text fields to empty strings.
 */
package homeentity

import homeitem.HomeItem

class HomeEntity(
    val header: HeaderEntity,
    val banner: HomeItem?,
    val sections: List<HomeItem>,
    val liveEvents: List<LiveEventEntity>,
    val verses: List<VerseEntity>,
    val reading: String?,
    val radios: List<RadioEntity>?,
)

class HeaderEntity(val title: String)

class LiveEventEntity(val title: String?)

class VerseEntity(val text: String?)

class RadioEntity(val image: String?, val resource: String?, val title: String?)
