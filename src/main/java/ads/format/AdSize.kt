package ads.format

/** The ad formats a mediation adapter can be asked for. */
enum class AdSize {
    BANNER,
}
