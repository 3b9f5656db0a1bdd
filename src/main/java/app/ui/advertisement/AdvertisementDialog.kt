/*
 * Shows one advertisement in a full-screen, untitled dialog built from the fragment arguments.
 * onCreate must run before onViewCreated, because it fills the advertisement and localization
 * fields that view setup reads. The media area shows either an image loaded by Glide or a YouTube
 * player. The text comes from the first translation. The secondary button opens the ad's CTA URL
 * or an in-app link chosen by CTA category, and the primary button only dismisses.
 */
package app.ui.advertisement

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bririvik.android.utils.viewBinding
import com.bumptech.glide.Glide
import app.databinding.VideoBinding as DialogAdvertisementBinding
import com.bririvik.domain.models.localization.Localization
import com.bririvik.domain.models.more.Advertisement
import my.com.bririvik.app.R

class AdvertisementDialog : BaseDialogFragment() {
  private val binding by viewBinding(DialogAdvertisementBinding::bind)

  override fun screenName(): String =
    "advertisement"

  override fun screenTag(): String =
    AdvertisementDialog::class.java.simpleName

  /**
   * Filled from the "ad" argument in onCreate; when it is null, onViewCreated sets up only the
   * primary button and the localization.
   */
  var advertisement: Advertisement? = null
  var localization: Localization? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Bririvik_FullScreenDialog)
    arguments?.run {
      advertisement = getParcelable("ad")
      localization = getSerializable("localization") as Localization
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    advertisement?.run {
      if (urlYoutube.isEmpty()) {
        Glide.with(this@AdvertisementDialog)
          .load(urlImage)
          .into(binding.ivAd)
      } else {
        // The player is registered with the fragment's own lifecycle, not with viewLifecycleOwner.
        lifecycle.addObserver(binding.youtubePlayer)
        binding.youtubePlayer.addYouTubePlayerListener(YouTubeReadyListener(this))
        binding.ivAd.isVisible = false
      }

      // Only the first translation is shown; with an empty translation list, both the title and
      // the body become empty strings.
      binding.tvTitle.text = translations.firstOrNull()?.title ?: ""
      binding.tvBody.text = translations.firstOrNull()?.description ?: ""

      if (ctaUrl.isNotEmpty()) {
        binding.secondaryButton.isVisible = true
        binding.secondaryButton.setOnClickListener(AdClickListener(0, this@AdvertisementDialog, this))
      } else {
        // Without a CTA URL, the CTA category picks an in-app deep link
        val ctaUrl = when (ctaCategory) {
          "Home" -> "bririvik://home"
          "Stations" -> "bririvik://stations"
          "Promos" -> "bririvik://promos"
          "Redeem" -> "bririvik://rewards"
          "More" -> "bririvik://more"
          else -> ""
        }

        // An unknown category such as "Settings" maps to an empty link and hides the button; a
        // known category keeps the button's layout visibility and only sets its listener.
        if (ctaUrl.isEmpty()) {
          binding.secondaryButton.isVisible = false
        } else {
          binding.secondaryButton.setOnClickListener(ClickListener(0, this@AdvertisementDialog, ctaUrl))
        }
      }
    }

    binding.primaryButton.setOnClickListener { dismiss() }
    // Localization is bound only when present; otherwise the layout's bound value is left
    // unchanged.
    localization?.let { binding.localization = it }
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

  companion object
}
