/**
 * Empty class with no members, fields or behaviour at all.
 */
class test {
}
