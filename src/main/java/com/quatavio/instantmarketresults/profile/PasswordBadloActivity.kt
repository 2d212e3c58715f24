package com.quatavio.instantmarketresults.profile

import androidx.appcompat.app.AppCompatActivity

/** Change password: a plain screen that shows its title. */
class PasswordBadloActivity : AppCompatActivity()
