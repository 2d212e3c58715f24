package com.quatavio.instantmarketresults.profile

import androidx.appcompat.app.AppCompatActivity

/** The user's profile: a plain screen that shows its title. */
class ProfileDetails : AppCompatActivity()
