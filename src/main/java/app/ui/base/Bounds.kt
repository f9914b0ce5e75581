package app.ui.base

// The values are accepted but not kept.
class Bounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
)
