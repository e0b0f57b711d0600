package model

import com.allarix.muslim.R

/** A dhikr the tasbeeh counter seeds into an empty database: its name and its target count. */
data class DefaultDhikr(val nameRes: Int, val target: Int) {
    companion object {
        fun defaults() = listOf(
            DefaultDhikr(R.string.mn_tc_dhikr_subhanallah, 33),
            DefaultDhikr(R.string.mn_tc_dhikr_alhamdulillah, 33),
            DefaultDhikr(R.string.mn_tc_dhikr_allahu_akbar, 34),
            DefaultDhikr(R.string.mn_tc_dhikr_la_ilaha_illallah, 100),
            DefaultDhikr(R.string.mn_tc_dhikr_astaghfirullah, 100),
        )
    }
}
