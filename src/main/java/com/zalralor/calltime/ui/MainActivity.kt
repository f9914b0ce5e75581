/*
 * Hosts the navigation graph and handles the contact actions chosen in the screens: calls, emails,
 * SMS and copying values. Auth states from AppViewModel pick the destination, and an Authenticated
 * state first builds or updates the AsksViewModel that later email and SMS actions read. A call
 * runs through stored state: callNumber saves pendingNumber and pendingCallback,
 * requestCallPermission or the permission launcher then picks callPendingNumber or
 * dialPendingNumber, and either one consumes and clears that state. The number must be stored
 * before permission is asked, or the later call or dial does nothing.
 */
package com.zalralor.calltime.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import unnamed.MainDialogClick
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.work.WorkManager
import app.auth.AnalyticsTracker
import app.auth.Auth0AuthManager
import app.auth.AuthManager
import app.auth.FirebaseAnalyticsTracker
import app.data.api.CalltimeApiFactory
import app.asks.ui.selectedAskId
import app.contact.AppHelpers
import app.contact.model.ContactHistory
import app.contact.model.MessageChannel
import app.asks.AsksLocalData
import app.asks.AsksRemoteData
import app.asks.AsksRepository
import app.data.api.DataFetch
import app.data.api.DataStatus
import app.model.Screen
import app.model.UiEvent
import app.viewmodel.AppViewModel
import app.viewmodel.AuthState
import app.viewmodel.ViewModelFactory
import app.viewmodel.runPostTemplatedContactHistory
import app.asks.ui.AsksViewModel
import app.asks.ui.AsksViewModelFactory
import app.asks.templates.ContactActionListener
import app.ui.base.ResultListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zalralor.calltime.R
import kotlinx.coroutines.runBlocking

/**
 * Acts as the ContactActionListener, ResultListener and AnalyticsTracker for its screens; tracking
 * calls are forwarded to the AppViewModel.
 */
class MainActivity :
    AppCompatActivity(),
    ContactActionListener,
    ResultListener,
    AnalyticsTracker {
  /**
   * Set once in onCreate; the isInitialized guard keeps a second onCreate on the same instance
   * from rebuilding it.
   */
  private lateinit var viewModel: AppViewModel
  private lateinit var appFactory: ViewModelFactory
  /**
   * Null until the first Authenticated state; once set it overrides the bcc of emails and the ask
   * id of SMS history.
   */
  var asksViewModel: AsksViewModel? = null
  private var asksFactory: AsksViewModelFactory? = null

  private lateinit var authManager: AuthManager

  /**
   * Holds the number between callNumber and the permission outcome; it is read once and cleared,
   * so a second grant or dial for the same request does nothing.
   */
  private var pendingNumber: String? = null
  private var pendingCallback: ((Boolean) -> Unit)? = null

  /**
   * Registered as a field initializer because AndroidX requires launchers to be registered before
   * the activity is started; a grant places the call directly, a denial falls back to the dialer.
   */
  private val permissionLauncher =
      registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
          callPendingNumber()
        } else {
          dialPendingNumber()
        }
      }

  /**
   * Three outcomes: permission already held calls at once, a needed rationale shows a dialog
   * first, otherwise the system prompt is launched.
   */
  fun requestCallPermission() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
        PackageManager.PERMISSION_GRANTED) {
      callPendingNumber()
    } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
      AlertDialog.Builder(this)
          .setTitle(R.string.dialer_permissions_title)
          .setMessage(R.string.dialer_permissions_body)
          .setPositiveButton(R.string.actions_allow, MainDialogClick(0, this))
          .setNegativeButton(R.string.actions_cancel, MainDialogClick(1, this))
          .create()
          .show()
    } else {
      permissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }
  }

  override fun onPhoneSelected(number: String) {
    callNumber(number, null)
  }

  override fun onEmailSelected(
      emailAddress: String,
      subject: String?,
      content: String?,
      bcc: String?
  ) {
    // An opaque part gives "mailto:address" with no "//" after the scheme.
    val emailAddressUri =
        with(Uri.Builder()) {
          scheme("mailto")
          opaquePart(emailAddress)
        }

    // While the asks screen is loaded, its configured address replaces the given bcc
    val bccAddress =
        asksViewModel.let { asks ->
          if (asks != null) asks.configuration.callTimeUser?.incomingEmailAddress else bcc
        }

    // A builder with only query parameters renders as "?subject=Hi&body=..." with the values
    // encoded, or as an empty string when every value is null or blank.
    val emailCreateUri =
        Uri.Builder().apply {
          subject?.let {
            if (it.isNotBlank()) {
              appendQueryParameter("subject", subject)
            }
          }
          content?.let {
            if (it.isNotBlank()) {
              appendQueryParameter("body", it)
            }
          }
          bccAddress?.let {
            if (it.isNotBlank()) {
              appendQueryParameter("bcc", it)
            }
          }
        }

    val emailUri = Uri.parse("$emailAddressUri$emailCreateUri")

    val intent = Intent.createChooser(Intent(Intent.ACTION_SENDTO, emailUri), getString(R.string.actions_email))
    startActivity(intent)
  }

  override fun trackScreen(screenName: Screen, screenClass: String) {
    viewModel.trackScreen(screenName, screenClass)
  }

  override fun trackEvent(event: UiEvent, label: String?, params: Map<String, Any?>?) {
    viewModel.trackEvent(event, label, params)
  }

  /**
   * ACTION_DIAL needs no permission, so this fallback still reports true to the callback.
   */
  private fun dialPendingNumber() {
    pendingNumber?.let { number ->
      pendingNumber = null
      val uri = Uri.fromParts("tel", number, null)
      val intent = Intent.createChooser(Intent(Intent.ACTION_DIAL, uri), getString(R.string.actions_call))
      startActivity(intent)
      pendingCallback?.invoke(true)
      pendingCallback = null
    }
  }

  fun callPendingNumber() {
    pendingNumber?.let { number ->
      pendingNumber = null
      val uri = Uri.fromParts("tel", number, null)
      val intent = Intent.createChooser(Intent(Intent.ACTION_CALL, uri), getString(R.string.actions_call))
      startActivity(intent)
      pendingCallback?.invoke(true)
      pendingCallback = null
    }
  }

  /**
   * Checks whether any app can handle ACTION_CALL before asking for permission; if none can, the
   * callback gets false and no pending state is stored.
   */
  override fun callNumber(phoneNumber: String, callback: ((Boolean) -> Unit)?) {
    val uri = Uri.fromParts("tel", phoneNumber, null)
    val dialIntent = Intent(Intent.ACTION_CALL, uri)

    val activities: List<ResolveInfo> = packageManager.queryIntentActivities(dialIntent, 0)

    if (activities.isEmpty()) {
      callback?.invoke(false)
    } else {
      pendingNumber = phoneNumber
      pendingCallback = callback
      requestCallPermission()
    }
  }

  override fun onSmsSelected(number: String, body: String?, askId: Int) {
    val uri = Uri.fromParts("smsto", number, null)
    val smsIntent = Intent(Intent.ACTION_SENDTO, uri)

    if (!body.isNullOrBlank()) smsIntent.putExtra("sms_body", body)

    // The ask selected in the asks screen wins over the id passed by the caller.
    val actualAskId = asksViewModel?.selectedAskId ?: askId

    val contactHistory =
        ContactHistory(
            askId = actualAskId,
            resultNote = body)
    // Blocks the calling thread until the history post finishes, so the record is written before
    // the SMS chooser opens.
    runBlocking { runPostTemplatedContactHistory(this, contactHistory).join() }

    val intent = Intent.createChooser(smsIntent, getString(R.string.actions_sms))
    startActivity(intent)
  }

  override fun onMethodSelected(numberOrEmail: String, messageChannel: MessageChannel) {
    // noop
  }

  override fun onValueSelected(value: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is left empty; only the text matters.
    val clip = ClipData.newPlainText("", value)
    clipboard.setPrimaryClip(clip)

    Toast.makeText(this, "$value copied", Toast.LENGTH_SHORT).show()
  }

  /**
   * Request code 22 is handed to the auth manager; if it reports false, the state becomes Empty,
   * which navigates to accessDenied.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      22 -> {
        if (!authManager.onActivityResult(requestCode, resultCode)) {
          viewModel.updateState(AuthState.Empty)
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_main)

    if (!::viewModel.isInitialized) {
      authManager = Auth0AuthManager(this)

      val firebaseAnalytics = Firebase.analytics
      val firebaseTracker = FirebaseAnalyticsTracker(firebaseAnalytics)
      appFactory = ViewModelFactory(authManager, firebaseTracker, application)
      viewModel = ViewModelProvider(this, appFactory)[AppViewModel::class.java]
    }

    // Handle status bar: draw behind it, with dark icons outside night mode
    val isNightMode =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
    // The light status bar flag gives dark icons; in both modes the layout extends under the
    // status bar.
    val flags =
        if (isNightMode) {
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

    window.apply {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      decorView.systemUiVisibility = flags
      // Night mode keeps the window's existing status bar colour.
      if (!isNightMode) {
        statusBarColor = Color.TRANSPARENT
      }
    }

    viewModel.authState.observe(this) { event ->
      // Each state event is handled only once
      val content =
          if (event.hasBeenHandled) {
            null
          } else {
            event.hasBeenHandled = true
            event.content
          }
      content?.let { state ->
        findNavController(R.id.nav_host_fragment).run {
          // Only the signed-in list is launched single-top, so repeated Authenticated events reuse
          // its instance.
          val launchSingleTop = state is AuthState.Authenticated

          // Idle shows loading, SignedOut shows login, Pending shows tenancy selection, Empty
          // shows access denied and Authenticated shows the asks list.
          val destination =
              when (state) {
                is AuthState.Idle -> R.id.appLoading
                is AuthState.SignedOut -> R.id.loginFragment
                is AuthState.Pending -> R.id.loginTenancy
                is AuthState.Failed -> {
                  // A failed sign-in signs out and yields NO_DESTINATION, so no navigation happens
                  // for this event.
                  viewModel.signOut(this@MainActivity)
                  NO_DESTINATION
                }
                is AuthState.Empty -> R.id.accessDenied
                is AuthState.Authenticated -> R.id.asksList
              }

          // NO_DESTINATION marks states that need no navigation.
          if (destination != NO_DESTINATION) {
            // A repository is built for every Authenticated event, but an existing view model
            // takes it only when the tenant changed; the configuration is always replaced.
            if (state is AuthState.Authenticated) {
              with(state) {
                val database = AppHelpers.getDatabase(application)
                val localDataSource = AsksLocalData(database)

                val callTimeApi = CalltimeApiFactory.createApi("https://api.service.example", token)
                val remoteDataSource = AsksRemoteData(callTimeApi, tenant.userId)

                val repository = AsksRepository(localDataSource, remoteDataSource, configuration)

                asksViewModel?.let {
                  it.configuration = configuration

                  if (tenant != it.tenant) {
                    it.tenant = tenant
                    it.repository = repository

                    // The running refresh is cancelled before the state is reset to LOADING, so
                    // stale results from the old tenant cannot arrive after the new refresh
                    // starts.
                    it.refreshJob?.cancel()
                    it.scheduledAsksState.value = DataFetch(DataStatus.LOADING, null, null)
                    it.refresh()
                  }
                } ?: run {
                  // Runs only the first time; ViewModelProvider keeps the instance on this
                  // activity, so it survives configuration changes.
                  asksFactory = AsksViewModelFactory(tenant, configuration, repository)
                  asksViewModel =
                      ViewModelProvider(this@MainActivity, asksFactory!!)[AsksViewModel::class.java]
                }
              }
            }

            // Popping up to the destination inclusively removes any earlier copy from the back
            // stack, so repeated states do not stack duplicate screens.
            navigate(
                destination,
                null,
                NavOptions.Builder()
                    .setLaunchSingleTop(launchSingleTop)
                    .setPopUpTo(destination, true)
                    .build())
          }
        }
      }
    }
  }

  /**
   * Runs each time the activity becomes visible, clearing background work tagged "WorkerData" and
   * every notification this app has posted.
   */
  override fun onStart() {
    super.onStart()

    // Cancel the pending background work
    WorkManager.getInstance(this).cancelAllWorkByTag("WorkerData")

    // Remove notification if any
    NotificationManagerCompat.from(this).cancelAll()
  }

  /** Asks for CALL_PHONE, as the rationale dialog's Allow button does. */
  fun launchCallPermissionRequest() {
    permissionLauncher.launch(Manifest.permission.CALL_PHONE)
  }

  companion object {
    /**
     * Zero is never a valid resource id, so it cannot clash with a real destination.
     */
    const val NO_DESTINATION = 0

    /** Opens the dialer for the pending number, as the rationale dialog's Cancel button does. */
    @JvmStatic
    fun dialPendingNumber(activity: MainActivity) = activity.dialPendingNumber()
  }
}
