/*
 * Home item type with no fields, used for the banner and sections.
 */
package homeitem

class HomeItem
