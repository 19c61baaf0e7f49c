/*
 * Share request body; contentId, title and image may be null.
 */
package sharerequest

class ShareRequest(val id: Int, val contentId: Int?, val section: String, val title: String?, val image: String?)
