package app.activity.history

/** A row of the history list: the holder that keeps its row's binding. */
typealias HistoryViewHolder = BindingViewHolder

/** The history list's diff: the same instance is the same row, equal content needs no rebind. */
typealias HistoryDiffCallback = NoteDiffCallback
