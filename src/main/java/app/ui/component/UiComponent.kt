package app.ui.component

/** A piece of the interface, as StringUtils writes one into a text. */
interface UiComponent
