package app.ui.base

// Only the second and fourth values are kept.
class Offset(
    left: Int,
    val horizontal: Int,
    right: Int,
    val vertical: Int,
)
