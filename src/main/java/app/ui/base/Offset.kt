package app.ui.base

// Only the top and bottom values are kept.
class Offset(
    left: Int,
    val top: Int,
    right: Int,
    val bottom: Int,
)
