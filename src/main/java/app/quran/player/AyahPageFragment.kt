/*
 * Shows one page of ayahs as a single tappable text block and plays each ayah's audio in order,
 * highlighting the one being heard. The ayah list from the arguments builds both the displayed
 * text and the list of local audio paths, and the list index `ayahIndex` ties them together:
 * position i in `ayahs`, in `audioFiles`, and in the text split on "⦆" all mean the same ayah.
 * `togglePlayback` downloads any missing files before playing, or else starts or pauses playback.
 * When one ayah's file ends, the player listener advances `ayahIndex` and loads the next file
 * until the page is done.
 */
package app.quran.player

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import app.binding3.FragmentPageBinding

import org.greenrobot.quranread.R.color as ColorRes
import org.greenrobot.quranread.R.string as StringIds

import org.greenrobot.quranread.model.AyahWithSurahNameModel

import reader.AudioPathProvider
import reader.LanguageDialog

import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class AyahPageFragment : Fragment() {
    companion object {
        /**
         * Packs the page number and ayah list into the arguments bundle so `onCreate` can read
         * them back when the fragment is created or recreated.
         */
        fun newInstance(pageNumber: Int, ayahWithSurahNameModels: ArrayList<AyahWithSurahNameModel>): AyahPageFragment {
            val fragment = AyahPageFragment()
            val args = Bundle()
            args.putInt("pageNumber", pageNumber)
            args.putParcelableArrayList("pageAyahList", ayahWithSurahNameModels)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentPageBinding
    private var pageNumber: Int? = null
    /**
     * Read-only outside the fragment; it is filled once in `onCreate` from the parcelled list.
     */
    var ayahs: List<AyahWithSurahNameModel>? = null
        private set
    var player: ExoPlayer? = null
        private set
    private val audioBaseUrl: String = AudioPathProvider.getBaseUrl()
    /**
     * Absolute local file paths that run parallel to `ayahs`, rebuilt by `buildFilePaths`.
     */
    val audioFiles = mutableListOf<String>()
    /**
     * Shared index into `ayahs`, `audioFiles` and the "⦆"-split text; it is set by taps, advanced
     * by the player listener and reset to 0 when the page ends.
     */
    var ayahIndex = 0
    /**
     * Tracks the play/pause state that `togglePlayback` flips, and is cleared on pause and at the
     * end of the page.
     */
    var playing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageNumber = it.getInt("pageNumber")
            val list = it.getParcelableArrayList<AyahWithSurahNameModel>("pageAyahList")
            ayahs = list?.toList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPageBinding.inflate(inflater, container, false)
        // If the view is recreated while this fragment instance survives, the old player is
        // released before a new one replaces it.
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        player?.prepare()
        // Preparing with `playWhenReady` false keeps audio silent until `togglePlayback` calls
        // `play`.
        player?.playWhenReady = false
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        playing = false
        // Only the position within the current file is rewound; `ayahIndex` is kept, so the next
        // toggle restarts the same ayah.
        player?.seekTo(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text and audio paths are built only for a non-empty list, so later code that indexes
        // `list[0]` or `audioFiles` relies on this guard.
        ayahs?.let { list ->
            if (list.isNotEmpty()) {
                bindAyahText(list)
                buildFilePaths(list)

                // The header takes its juz from the first ayah on the page.
                binding.pageJuzNumber.text =
                            getString(StringIds.mn_qr_page_x_juz_x).format(
                                pageNumber,
                                list[0].juz,
                            )
            }
        }

        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Each media item holds a single ayah, so reaching the end of one item is the
                // signal to move to the next.
                if (playbackState == Player.STATE_ENDED) {
                    ayahIndex += 1

                    // Continue with the next ayah, or clear the highlight once the page is finished
                    if (ayahIndex < audioFiles.size) {
                        player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                        player?.prepare()
                        highlightActiveAyah()
                    } else {
                        player?.pause()
                        player?.seekTo(0)
                        ayahIndex = 0
                        playing = false

                        // A background span with color value 0 is laid over the whole text to hide
                        // the last highlight once the page finishes.
                        val originalText = SpannableString(binding.ayahsText.text)
                        val bgSpan2 = BackgroundColorSpan(0)
                        originalText.setSpan(bgSpan2, 0, binding.ayahsText.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.ayahsText.setText(originalText, TextView.BufferType.SPANNABLE)
                    }
                }
            }
        })
    }

    fun togglePlayback() {
        val list = ayahs
        if (list.isNullOrEmpty()) return

        val first = list[0]
        // Every ayah's file is checked; if any is missing, the whole page is downloaded again.
        val hasCache = buildAudioFileName(first.surahNumber, first.numberInSurah)

        // Audio for the page is not on the device yet: download every ayah first
        if (context?.fileExists(hasCache) == false ||
            list.any { context?.fileExists(buildAudioFileName(it.surahNumber, it.numberInSurah)) == false }
        ) {
            // Shows the loading animation while downloads run; either the success path or the
            // failure path hides it again.
            binding.lottieView.visibility = View.VISIBLE
            // Completion callbacks may arrive from several downloads at once, so the counter is
            // atomic.
            val completed = AtomicInteger(0)
            list.forEach { ayah ->
                val fileName = buildAudioFileName(ayah.surahNumber, ayah.numberInSurah)
                val url = "$audioBaseUrl$fileName"
                val path = getContext()?.getExternalFilesDir(null)?.absolutePath + "/$fileName"
                val file = File(path)

                // Any partial or old copy is deleted so the download writes a fresh file.
                if (file.exists()) file.delete()

                getContext()?.let { context ->
                    LanguageDialog.downloadFile(
                        context = context,
                        url = url,
                        fileName = fileName,
                        callback = object : LanguageDialog.DownloadCallback {
                            override fun onCompleted() {
                                // Playback starts only when every download of the page has
                                // reported completion.
                                if (completed.incrementAndGet() == list.size) {
                                    // The callback may not run on the main thread, so player and
                                    // view work is posted to it.
                                    activity?.runOnUiThread {
                                        binding.lottieView.visibility = View.GONE
                                        playing = true

                                        if (ayahIndex < audioFiles.size && ayahIndex >= 0) {
                                            player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                                            player?.prepare()
                                            player!!.play()
                                            highlightActiveAyah()
                                        }
                                    }
                                }
                            }

                            // A failed download never raises the counter to `list.size`, so
                            // playback does not start; the user only sees the toast.
                            override fun onFailed() {
                                Handler(Looper.getMainLooper()).post {
                                    binding.lottieView.visibility = View.GONE
                                    Toast.makeText(
                                        context,
                                        context.getString(StringIds.mn_qr_download_unsuccessfull),
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                }
                            }
                        },
                    )
                }
            }

            // The paths are rebuilt right away, before any download finishes, so `audioFiles` is
            // filled by the time the last completion starts playback.
            buildFilePaths(list)
        } else {
            if (!playing) {
                playing = true

                // The bounds check guards against an `ayahIndex` left out of range for the current
                // `audioFiles`.
                if (ayahIndex < audioFiles.size && ayahIndex >= 0) {
                    player?.setMediaItem(MediaItem.fromUri(Uri.parse(audioFiles[ayahIndex])))
                    player?.prepare()
                    player!!.play()
                    highlightActiveAyah()
                }
            } else {
                playing = false
                player?.pause()
            }
        }
    }

    /**
     * Builds the same external-files path as the download step, so a file counts as present only
     * where the download writes it.
     */
    private fun Context.fileExists(fileName: String): Boolean {
        val path = this.getExternalFilesDir(null)?.absolutePath + "/$fileName"
        val file = File(path)
        return file.exists()
    }

    private fun buildFilePaths(list: List<AyahWithSurahNameModel>) {
        audioFiles.clear()
        list.forEach { ayah ->
            val fileName = buildAudioFileName(ayah.surahNumber, ayah.numberInSurah)
            val path = getContext()?.getExternalFilesDir(null)?.absolutePath + "/$fileName"
            audioFiles.add(path)
        }
    }

    /**
     * Each ayah is added as " text ⦅n⦆". When an ayah is number 1 in its surah, the surah name
     * comes before it, with three newlines ahead of the name unless that ayah's text equals the
     * page's first. For example, a page starting at ayah 1 of a surah begins " <name>\n\n <text>
     * ⦅١⦆".
     */
    private fun bindAyahText(list: List<AyahWithSurahNameModel>) {
        val ayahList = list.map { it.text }
        var fullText = ""
        ayahList.forEachIndexed { index, text ->
            val ayah = list[index]
            val arNumber = toArabicNumeral(ayah.numberInSurah)
            if (ayah.numberInSurah == 1) {
                if (ayahList.first() != text) fullText += "\n\n\n"
                fullText += " ${ayah.surahName}\n\n"
            }

            fullText += " $text ⦅$arNumber⦆"
        }

        // Colour the ayah number markers
        val regex = "⦅[^⦆]+⦆".toRegex()
        val spannable = SpannableString(fullText)

        // Each match spans from the opening to the closing bracket; `last + 1` makes the end
        // exclusive.
        regex.findAll(fullText).forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1

            spannable.setSpan(
                context?.let { ForegroundColorSpan(ContextCompat.getColor(it, ColorRes.mn_qr_blue)) },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        binding.ayahsText.setText(spannable)
        // Must run after the text is set, because it reads the spans and positions back from the
        // view.
        makeAyahLinks()
    }

    // Every ayah ends with "⦆"; tapping one highlights it and makes it the next to play
    private fun makeAyahLinks() {
        val spannable = SpannableString(binding.ayahsText.text)
        // Splitting on the closing marker gives one part per ayah, plus a trailing part after the
        // last marker. For " A ⦅١⦆ B ⦅٢⦆" the parts are " A ⦅١", " B ⦅٢" and "".
        val parts = binding.ayahsText.text.split("⦆")

        for (part in parts) {
            val start = binding.ayahsText.text.indexOf(part)
            // Adding 1 extends the span over the "⦆" that the split removed.
            val end = start + part.length + 1

            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        highlightSpan(spannable, start, end)
                        binding.ayahsText.setText(spannable)

                        val index = parts.indexOf(part)
                        // The part's position in the split list is the ayah's index, so the tapped
                        // ayah becomes the next one `togglePlayback` plays.
                        ayahIndex = index
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        binding.ayahsText.setText(spannable, TextView.BufferType.SPANNABLE)
        // `LinkMovementMethod` is what makes the `ClickableSpan`s respond to taps.
        binding.ayahsText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private fun highlightActiveAyah() {
        val spannable = SpannableString(binding.ayahsText.text)
        // Uses the same split as `makeAyahLinks`, so index i selects the i-th ayah's text up to
        // its marker.
        val currentAyah = binding.ayahsText.text.split("⦆")[ayahIndex]
        val start = binding.ayahsText.text.indexOf(currentAyah)
        val end = start + currentAyah.length + 1

        highlightSpan(spannable, start, end)
        binding.ayahsText.setText(spannable, TextView.BufferType.SPANNABLE)
        // Setting new text keeps the ayahs tappable only because the movement method is set again
        // here.
        binding.ayahsText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private fun highlightSpan(
        spannable: SpannableString,
        start: Int,
        end: Int,
    ) {
        val clearSpan = BackgroundColorSpan(0)
        // Clears any earlier highlight across the whole text before the new span is added.
        spannable.setSpan(clearSpan, 0, binding.ayahsText.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val bgSpan = BackgroundColorSpan(Color.parseColor("#F1EAE6"))
        spannable.setSpan(bgSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Formats the number through Arabic-locale resources, then restores the original locale
    private fun toArabicNumeral(number: Int): String {
        // The configuration object is changed in place below, which is why the original locale is
        // put back and pushed with `updateConfiguration`.
        val resources = resources
        val config = resources.configuration
        val originalLocale = config.locale

        val arabicLocale = Locale("ar")
        config.locale = arabicLocale
        // A separate `Resources` built with the Arabic locale formats the number resource in that
        // locale's digits.
        val arabicResources = Resources(activity?.assets, DisplayMetrics(), config)
        val number = arabicResources.getString(StringIds.mn_qr_number_res, number)

        config.locale = originalLocale
        resources.updateConfiguration(config, null)

        return number
    }

    // Audio files are named with a three-digit surah number followed by a three-digit ayah number
    private fun buildAudioFileName(
        surahNumber: Int,
        ayahNumber: Int,
    ): String {
        // Numbers are zero-padded to three digits: surah 2, ayah 255 gives "002255.mp3", and surah
        // 114, ayah 6 gives "114006.mp3".
        val surahNumber =
            when {
                surahNumber < 10 -> "00$surahNumber"
                surahNumber >= 100 -> "$surahNumber"
                else -> "0$surahNumber"
            }

        val ayahNumber =
            when {
                ayahNumber < 10 -> "00$ayahNumber"
                ayahNumber < 100 -> "0$ayahNumber"
                else -> "$ayahNumber"
            }

        return "$surahNumber$ayahNumber.mp3"
    }
}
