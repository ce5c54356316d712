/*
 * Collects integer codes as compile-time constants in one object, so callers compare against a
 * named value instead of a bare literal; each name only repeats its own number.
 */
package app.api

object ApiCodes {

    /**
     * Being const val, every value here is inlined into its callers at compile time, so changing a
     * number means recompiling all code that uses it.
     */
    const val CODE_5012 = 5012
    const val CODE_5013 = 5013
    const val CODE_5019 = 5019
    const val CODE_5555 = 5555
    const val CODE_4212 = 4212
    const val CODE_5117 = 5117
    const val CODE_7077 = 7077
    const val CODE_7078 = 7078
    const val CODE_7770 = 7770


    const val CODE_415 = 415
    const val CODE_416 = 416
    const val CODE_417 = 417
    const val CODE_418 = 418

    const val CODE_705 = 705
    const val CODE_260 = 260


    const val CODE_421 = 421

    const val CODE_300 = 300
    const val CODE_298 = 298
    const val CODE_299 = 299
    const val CODE_335 = 335
    const val CODE_336 = 336
    const val CODE_701 = 701

    const val CODE_607 = 607
    const val CODE_777 = 777
    const val CODE_778 = 778

    /**
     * Holds the same value as CODE_607, so a check against either name matches exactly the same
     * codes, and listing both as separate branches of one when gives a duplicate label.
     */
    const val CODE_607_ALT = 607

    const val CODE_7231 = 7231

    const val CODE_200 = 200
    const val CODE_201 = 201
    const val CODE_202 = 202
    const val CODE_208 = 208
    const val CODE_204 = 204
    const val CODE_501 = 501
    const val CODE_205 = 205
    const val CODE_301 = 301
    const val CODE_401 = 401

    const val CODE_4093 = 4093
    const val CODE_7873 = 7873

    const val CODE_4011 = 4011
    const val CODE_4012 = 4012
    const val CODE_4013 = 4013
    const val CODE_4021 = 4021
    const val CODE_4014 = 4014
    const val CODE_4018 = 4018

    const val CODE_4028 = 4028
    const val CODE_4022 = 4022
    const val CODE_4023 = 4023

    const val CODE_4078 = 4078
    const val CODE_4059 = 4059
    const val CODE_4211 = 4211

    const val CODE_1014 = 1014
    const val CODE_1015 = 1015
}
