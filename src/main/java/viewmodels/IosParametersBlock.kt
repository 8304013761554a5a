package viewmodels

import androidx.lifecycle.ViewModel

/** The splash screen's view model (SplashActivity's viewModel); the screen calls none of its members yet. */
class IosParametersBlock : ViewModel()
