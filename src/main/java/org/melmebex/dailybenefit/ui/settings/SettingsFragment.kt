/*
 * Settings screen whose preferences are read and written through the injected SettingsDataStore
 * instead of default storage. The contact and feedback rows open chooser intents for email and for
 * the app URL, and the about row shows the app name and version from cached package info. The
 * fragment swaps the activity theme to the settings theme while its view exists, restores it in
 * onDestroyView, and paints the view background.
 */
package org.melmebex.dailybenefit.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import timber.log.Timber

/**
 * Fragment implementation for the app Settings screen
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

  /**
   * Hilt fills this in before onCreatePreferences reads it.
   */
  @Inject
  lateinit var settingsDataStore: SettingsDataStore

  /**
   * Cache that stays null until a lookup succeeds, so a failed lookup is retried on the next call.
   */
  private var packageInfo: PackageInfo? = null

  /**
   * Returning true marks the click as handled.
   */
  private val contactPreferenceClickListener = Preference.OnPreferenceClickListener {
    contactViaEmail()
    true
  }

  private val feedbackPreferenceClickListener = Preference.OnPreferenceClickListener {
    rateTheApp()
    true
  }

  private fun contactViaEmail() {
    val addresses = arrayOf(getString(R.string.app_email_address))
    val subject = getString(R.string.app_name)

    // The chooser makes the user pick an app each time instead of using a default.
    with(Intent(Intent.ACTION_SEND)) {
      type = "text/html"
      putExtra(Intent.EXTRA_EMAIL, addresses)
      putExtra(Intent.EXTRA_SUBJECT, subject)
      startActivity(Intent.createChooser(this, getString(R.string.pref_contact_select_app)))
    }
  }

  /**
   * With a null context only "?" is returned; a missing version name is formatted as "?" inside
   * pref_about_version.
   */
  private fun getAppNameAndVersion(context: Context?): String {
    if (context == null) return "?"
    val versionName = getPackageInfo(context)?.versionName ?: "?"
    val appName = context.getString(R.string.app_name)
    return context.getString(R.string.pref_about_version, appName, versionName)
  }

  /**
   * Returns the cached value when present; on NameNotFoundException it logs the error and returns
   * null.
   */
  private fun getPackageInfo(context: Context) = packageInfo ?: run {
    try {
      packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.e(e, "getPackageInfo: Exception while getting PackageInfo")
    }
    packageInfo
  }

  private fun rateTheApp() {
    with(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_url)))) {
      startActivity(Intent.createChooser(this, getString(R.string.pref_feedback_select_app)))
    }
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    // The store is set before inflation so the inflated preferences bind to it.
    preferenceManager.setPreferenceDataStore(settingsDataStore)
    setPreferencesFromResource(R.xml.preferences, rootKey)

    // If a key is absent from the XML, findPreference returns null and the setup call is skipped.
    findPreference<Preference>(getString(R.string.pref_contact_key))?.setOnPreferenceClickListener(contactPreferenceClickListener)
    findPreference<Preference>(getString(R.string.pref_feedback_key))?.setOnPreferenceClickListener(feedbackPreferenceClickListener)
    findPreference<Preference>(getString(R.string.pref_about_key))?.setSummary(getAppNameAndVersion(context))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val retView = super.onCreateView(inflater, container, savedInstanceState)
    // Switches the whole activity's theme; onDestroyView switches it back.
    activity?.setTheme(R.style.DailyBenefitTheme_Settings)
    // The two-argument getColor needs API 23, so older versions use the one-argument form.
    val bgColor = when {
      Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> resources.getColor(R.color.default_background)
      else -> resources.getColor(R.color.default_background, retView?.context?.theme)
    }
    retView?.setBackgroundColor(bgColor)

    return retView
  }

  override fun onDestroyView() {
    activity?.setTheme(R.style.DailyBenefitTheme)
    super.onDestroyView()
  }
}
