package onfinish

/** Run once the start-up flow's final steps (sign-in, compliance checks) are done. */
typealias OnFinishCallback = () -> Unit
