package onstart

/** Run once the start-up flow has reached the point where the game may go on loading. */
typealias OnStartCallback = () -> Unit
