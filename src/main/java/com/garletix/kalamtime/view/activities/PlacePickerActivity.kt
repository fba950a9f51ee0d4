/*
 * Lets the user pick a location on a Google map and returns it to the calling activity as
 * "lat"/"lng" extras with RESULT_OK. onCreate sets up the Places client, the map fragment, a GPS
 * check, the toolbar and the place list. When the map is ready, its callback wires the listeners,
 * checks fine-location permission, sets up the my-location controls and fetches the last known
 * location. Shared state is the permission flag, lastKnownLocation and googlePlaceList, which
 * backs both the markers and the list rows that report clicks to myOnClick. Settings screens,
 * resolution dialogs and permission prompts all return through onActivityResult or
 * onRequestPermissionsResult, which fetch the location again.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ActivityPlacePickerBinding
import com.garletix.kalamtime.helper.GooglePlacesApiHelper
import com.garletix.kalamtime.repository.model.Geometry
import com.garletix.kalamtime.repository.model.GooglePlacesApiResponse
import com.garletix.kalamtime.repository.model.HuaweiPlacesApiResponse
import com.garletix.kalamtime.repository.model.Northeast
import com.garletix.kalamtime.repository.model.Opening_hours
import com.garletix.kalamtime.repository.model.Plus_code
import com.garletix.kalamtime.repository.model.Results
import com.garletix.kalamtime.repository.model.Southwest
import com.garletix.kalamtime.repository.model.Viewport
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.changeDialogButtonColors
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForNearbyPlaces
import java.util.ArrayList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlacePickerActivity : AppCompatActivity(), MyClickListener {


    private lateinit var binding: ActivityPlacePickerBinding

    /**
     * Assigned only inside the getMapAsync callback, so anything touching the map must run after
     * that callback; onResume guards with isInitialized for this reason.
     */
    lateinit var gMap: GoogleMap

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var placesClient: PlacesClient
    /**
     * Stays null until a lastLocation task succeeds with a non-null result, and is reset to null
     * when updateLocationUI finds the permission missing; it gates the live-location button and
     * the nearby-places response.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Mirrors the fine-location permission; the location fetch and the my-location controls act
     * only while it is true.
     */
    private var locationPermissionGranted = false
    /**
     * Camera target used only when the lastLocation task fails.
     */
    private val defaultGoogleLocation = LatLng(-33.8523341, 151.2106085)
    /**
     * Row order here equals adapter positions, so an index from the list or a marker lookup can be
     * used directly on this list.
     */
    private val googlePlaceList  = arrayListOf<Results>()
    private val huaweiPlaceList = arrayListOf<HuaweiPlacesApiResponse>()


    /**
     * Request codes that tell the two result paths apart in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 214
    private val REQUEST_ENABLE_GPS = 516

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlacePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Places must be initialized with the key before createClient is called, or client
        // creation fails.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
        placesClient = Places.createClient(this)


        // The map loads asynchronously, so statusCheck's GPS dialog can appear before the map
        // callback has run.
        initializeGoogleMaps()
        statusCheck()
        setupToolbarView()

        binding.rvPlaces.layoutManager = LinearLayoutManager(this)
        // The activity is passed as the MyClickListener, so a tapped row calls myOnClick with its
        // position.
        binding.rvPlaces.adapter = AdapterForNearbyPlaces(applicationContext,this)
        (binding.rvPlaces.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // to disable blinking on list item change


    }

    /**
     * Puts a new map fragment into flMap. Once the map is ready, it wires the listeners, requests
     * permission if needed, sets the controls and starts a location fetch, in that order, because
     * all of these need gMap.
     */
    private fun initializeGoogleMaps(){
        val mapFragment = SupportMapFragment.newInstance()

        supportFragmentManager.beginTransaction()
            .replace(R.id.flMap, mapFragment)
            .commit()
        mapFragment.getMapAsync { googleMap ->
            gMap = googleMap
            onClickLister()
            getLocationPermission() //to ensure that you have permission to access the user's device location
            updateLocationUI()
            getDeviceLocation()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Permission can be granted from system settings while the activity is in the background, so
     * it is read again here. The location is fetched only after the map exists, because onResume
     * also runs before the first getMapAsync callback.
     */
    override fun onResume() {
        super.onResume()
        if (locationPermissionGranted) {
            getDeviceLocation()
            updateLocationUI()
        }
        else {
            locationPermissionGranted = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (locationPermissionGranted && ::gMap.isInitialized) {
                getDeviceLocation()
                updateLocationUI()
            }
        }
    }

    /**
     * The search item is consumed with no action; Home finishes the activity and then still falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                return true
            }

            android.R.id.home->finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbarView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.titleSendLocation)
        binding.toolbar.navigationIcon?.isAutoMirrored = true
    }

    /**
     * Each marker's snippet holds the place_id of its row. A marker tap finds the matching row and
     * scrolls the list to it. Returning true consumes the event, so the map's default handling is
     * skipped and the info window is shown by hand.
     */
    private fun onClickLister(){
        gMap.setOnMarkerClickListener {marker->
            marker.showInfoWindow()
            val placeId = marker.snippet
            val item = googlePlaceList.filter {
                it.place_id == placeId
            }
            val position = googlePlaceList.indexOf(item[0])
            binding.rvPlaces.smoothScrollToPosition(position)
            true
        }

        // Returning true stops the map's default recentering; a fresh location fetch recenters the
        // camera instead.
        gMap.setOnMyLocationButtonClickListener {
            getDeviceLocation()
            true
        }

        // Answers with liveLocation=true plus the coordinates. Taps do nothing until a location
        // has been obtained.
        binding.lvLiveLocation.setOnClickListener {
            if (lastKnownLocation != null) {
                Debugger.e("lat", lastKnownLocation?.latitude.toString())
                Debugger.e("lng", lastKnownLocation?.longitude.toString())

                val intent = Intent()
                intent.putExtra("liveLocation", true)
                intent.putExtra("lat", lastKnownLocation?.latitude)
                intent.putExtra("lng", lastKnownLocation?.longitude)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }


      @SuppressLint("MissingPermission")
      private fun getDeviceLocation() {
          try {
              if (locationPermissionGranted) { // Get the current location of the device and set the position of the map.
                  fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)  // Construct a FusedLocationProviderClient.
                  val locationResult = fusedLocationProviderClient.lastLocation



                  // The failure is cast to ApiException. RESOLUTION_REQUIRED opens the system
                  // resolution dialog, whose answer comes back with REQUEST_CHECK_SETTINGS.
                  locationResult.addOnFailureListener { exception ->
                      when ((exception as ApiException).statusCode) {
                          LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                              try { // Show the dialog by calling startResolutionForResult(), and check the
                                  // result in onActivityResult().
                                  val resolvable = exception as ResolvableApiException
                                  resolvable.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                              } catch (e: IntentSender.SendIntentException) {
                                  Log.e("GPS", "Unable to execute request.")
                              }

                          }
                          LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                      }
                  }

                  // Registering with the activity ties the listener to its lifecycle, so the Tasks
                  // API removes it when the activity stops.
                  locationResult.addOnCompleteListener(this) { task: Task<Location> ->
                      Debugger.wtf("PlacePickerActivity", "getDeviceLocation addOnCompleteListener")
                      if (task.isSuccessful) {  // Set the map's camera position to the current location of the device.
                          Debugger.wtf("PlacePickerActivity", "getDeviceLocation isSuccessful")
                          lastKnownLocation = task.result
                          if (lastKnownLocation != null) {
                              Debugger.wtf("PlacePickerActivity", "getDeviceLocation lastKnownLocation != null")
                              gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), 19f))
                              addYourCurrentLocationItem()
                          }
                      } else {
                          Debugger.wtf("PlacePickerActivity", "getDeviceLocation not Success")
                          Debugger.wtf("Current location", "Current location is null. Using defaults.")
                          Debugger.wtf("Exception", task.exception.toString())
                          gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultGoogleLocation, 19f))
                          gMap.uiSettings.isMyLocationButtonEnabled = false
                      }
                  }
              }
          } catch (e: SecurityException) {
              Debugger.wtf("Exception: %s", e.message.toString())
          }
      }

    /**
     * After the resolution dialog, if GPS is still off, or the dialog was cancelled, the GPS
     * settings screen opens. Otherwise the location is fetched again. Returns from that screen
     * check GPS again, so the user is sent back to it until GPS is on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            openGpsEnableSetting()
                        } else {
                            getDeviceLocation()
                            updateLocationUI()
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        Debugger.wtf("onActivityResult","REQUEST_CHECK_SETTINGS RESULT_CANCELED")
                        openGpsEnableSetting()
                    }
                }
            }

           REQUEST_ENABLE_GPS -> {
                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    openGpsEnableSetting()
                } else {
                    val handler = Handler(Looper.getMainLooper())
                    // The 5 second delay runs before the location is requested, presumably so a
                    // position is available once GPS has just been switched on. The flag follows
                    // the current permission state.
                    handler.postDelayed({
                        locationPermissionGranted = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        updateLocationUI()
                        getDeviceLocation()
                    }, 5000)
                }
            }
        }

    }

    /**
     * The request code 1203 is the one matched in onRequestPermissionsResult; when permission is
     * already held, the flag is just set and no prompt appears.
     */
    private  fun getLocationPermission() {
        // Request location permission, so that we can get the location of the device.
        // The result of the permission request is handled by a callback, onRequestPermissionsResult.
        when {
            ContextCompat.checkSelfPermission( applicationContext, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED -> locationPermissionGranted = true
            else -> {

                ActivityCompat.requestPermissions(this as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1203)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateLocationUI() {
        try {
            if (locationPermissionGranted) {
                gMap.isMyLocationEnabled = true
                gMap.uiSettings.isMyLocationButtonEnabled = true
                gMap.uiSettings.setAllGesturesEnabled(true)
            } else {
                gMap.isMyLocationEnabled = false
                gMap.uiSettings.isMyLocationButtonEnabled = false
                lastKnownLocation = null
                getLocationPermission()
            }

        } catch (e: SecurityException) {
            Debugger.wtf("updateLocationUI",e.message.toString())
            Debugger.wtf("PlacePickerActivity","SecurityException")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is cleared first, so a denial, an empty (cancelled) result or any other request
        // code leaves it false.
        locationPermissionGranted = false
        when (requestCode) {
            1203 -> { // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    locationPermissionGranted = true
                    updateLocationUI()
                    getDeviceLocation()
                } 
            }
        }
    }

    /**
     * @param radius       search radius
     * @param latLng       should be in this format '21.3057,23.8042'
     * @param searchQuery  should send '' empty string for today close places
     *                     should send word for searchable places like 'medical'
     * */
    private fun getNearbyPlaces(radius: Int, latLng: String, searchQuery : String = "") {

        GooglePlacesApiHelper.getInstance().getGoogleNearbyPlaces(radius,latLng,searchQuery).enqueue(object : Callback<GooglePlacesApiResponse>{
            override fun onResponse(call: Call<GooglePlacesApiResponse>, response: Response<GooglePlacesApiResponse>) {
                if(response.isSuccessful && lastKnownLocation != null){
                    Debugger.e("Nearby Place SUCCESS", response.body()?.results.toString())
                    binding.progressBar.visibility = View.GONE
                    if (googlePlaceList.isNotEmpty()){
                        googlePlaceList.clear()
                    }
                    // The !! throws if a successful response has a null body or results list.
                    googlePlaceList.addAll(response.body()?.results!! as ArrayList<Results>)

                    if (searchQuery.isNotEmpty()){
                        if (googlePlaceList.isNotEmpty()) {
                            val firstItem = googlePlaceList.first()
                            gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(firstItem.geometry.location.lat, firstItem.geometry.location.lng), 19f))
                        }else
                            gMap.clear()
                    }else {
                        googlePlaceList.add(0, Results(
                            "",
                            Geometry(
                                com.garletix.kalamtime.repository.model.Location(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude),
                                Viewport(Northeast(0.0, 0.0), Southwest(0.0, 0.0))),
                            "", "", "Accurate to ${lastKnownLocation?.accuracy} meters", "Send your current location", Opening_hours(), "", Plus_code("", ""), 0.0, "", "", null, 0, "")
                        )
                        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude), 19f))
                    }

                    // Each row's place_id goes into its marker's snippet, which is how the marker
                    // click listener finds the row again.
                    for (place in googlePlaceList) {
                        gMap.addMarker(MarkerOptions()
                            .position(LatLng(place.geometry.location.lat, place.geometry.location.lng))
                            .snippet(place.place_id)
                            .title(place.name) )}

                    (binding.rvPlaces.adapter as AdapterForNearbyPlaces).updateGoogleList(googlePlaceList)
                }else{
                    binding.progressBar.visibility = View.GONE
                    Debugger.e("Nearby Place UNSUCCESS", response.message()) }
                }
            // Network or parsing failures hide the progress bar and show the throwable's message
            // as a toast.
            override fun onFailure(call: Call<GooglePlacesApiResponse>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                Debugger.e("Nearby Place ERROR", " ${t.message}")
                toast(this@PlacePickerActivity, t.message.toString())
            }
        })

    }

    /**
     * Replaces the whole list with one synthetic row built from lastKnownLocation, which must be
     * non-null because of the !!. It is called only after getDeviceLocation has checked the fix.
     * An accuracy of 12.5 gives the text "Accurate to 12.5 meters".
     */
    fun addYourCurrentLocationItem(){
        googlePlaceList.clear()
        googlePlaceList.add(0, Results(
            "",
            Geometry(
                com.garletix.kalamtime.repository.model.Location(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude),
                Viewport(Northeast(0.0, 0.0), Southwest(0.0, 0.0))),
            "", "", "Accurate to ${lastKnownLocation?.accuracy} meters", "Send your current location", Opening_hours(), "", Plus_code("", ""), 0.0, "", "", null, 0, "")
        )
        (binding.rvPlaces.adapter as AdapterForNearbyPlaces).updateGoogleList(googlePlaceList)
    }


    /**
     * Checks only the GPS provider, so the dialog is shown whenever GPS is off, even if network
     * location is on.
     */
    private fun statusCheck() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }

    }

    private fun buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by tapping outside. "Yes" opens the GPS settings and "No"
        // only closes the dialog. The button colours are changed after show().
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setMessage(resources.getString(R.string.messageDisableLocation)).setCancelable(false).setPositiveButton(resources.getString(R.string.prompt_yes_btn)) { dialog, id -> openGpsEnableSetting() }.setNegativeButton(resources.getString(R.string.prompt_no_btn)) { dialog, id -> dialog.cancel() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        changeDialogButtonColors(alertDialog, this)
    }

    /**
     * The result code from the settings screen is not used; onActivityResult reads the GPS state
     * again instead.
     */
    private fun openGpsEnableSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, REQUEST_ENABLE_GPS)
    }

    /**
     * The position indexes googlePlaceList directly. Row 0 is the current-location row whenever
     * one was added. Unlike the live-location button, this reply carries no liveLocation extra.
     */
    override fun myOnClick(view: View, position: Int) {
        Debugger.e("Position", position.toString())
        Debugger.e("lat", googlePlaceList[position].geometry.location.lat.toString())
        Debugger.e("lng", googlePlaceList[position].geometry.location.lng.toString())

        val intent = Intent()
        intent.putExtra("lat", googlePlaceList[position].geometry.location.lat)
        intent.putExtra("lng", googlePlaceList[position].geometry.location.lng)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun logE(msg: String) { Debugger.e("PlacePicker", msg) }



}
