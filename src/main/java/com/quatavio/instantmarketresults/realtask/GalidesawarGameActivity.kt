package com.quatavio.instantmarketresults.realtask

import androidx.appcompat.app.AppCompatActivity

/** Gali Desawar games: a plain screen that shows its title. */
class GalidesawarGameActivity : AppCompatActivity()
